/*
 * Inflates the failure_view layout into this ConstraintLayout and fills it from a
 * FailureViewEntity: the title and message become styled TypographyText, the icon is a drawable
 * resource, and the button gets a string resource label and a visibility. The views are bound
 * once, at construction. render can be called again to replace all of the content. The click
 * action is registered separately through setTryAgainClickListener and does not depend on render.
 */
package vc.com.guru.design.component.failureview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import font.FontStyle
import app.imagesource.ImageSource
import app.binding.AlertBottomSheetBinding
import text.TextValue
import app.style.TextStyles
import vc.com.guru.design.component.text.TypographyText
import vc.com.guruapp.R

class FailureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    private val binding = inflateBinding(context)

    fun render(viewEntity: FailureViewEntity) {
        (binding.title as TypographyText).bind(
            TypographyText.StyledTextEntity(
                text = viewEntity.title,
                color = R.attr.tickerTitleTextColor,
                style = TextStyles.Custom(
                    size = R.dimen.small_label,
                    font = FontStyle.BodyStyle,
                )
            )
        )

        binding.message.bind(
            TypographyText.StyledTextEntity(
                text = viewEntity.message,
                color = R.attr.tickerTitleTextColor,
                style = TextStyles.LabelStyle.XsmallLabel,
            )
        )

        binding.icon.applyImage(
            ImageSource.DrawableSource(
                drawable = viewEntity.icon,
            )
        )
        // buttonText is a string resource id, so an id that doesn't exist throws
        // Resources.NotFoundException here.
        binding.button.setText(resources.getString(viewEntity.buttonText))
        // Passed straight through, so visibilityTryAgain must be View.VISIBLE, INVISIBLE or GONE.
        binding.button.visibility = viewEntity.visibilityTryAgain
    }


    fun setTryAgainClickListener(action: () -> Unit) {
        // Each call replaces the previous listener.
        binding.button.setOnClickListener { action() }
    }

    private fun inflateBinding(context: Context): AlertBottomSheetBinding {

        // With a non-null root, inflate attaches the inflated views as children of this layout,
        // which is where bind(this) then looks them up.
        LayoutInflater.from(context).inflate(R.layout.failure_view, this)

        return AlertBottomSheetBinding.bind(this)
    }

    data class FailureViewEntity(
        val title: TextValue,
        val message: TextValue,
        val icon: Int,
        val buttonText: Int,
        val visibilityTryAgain: Int
    )

    companion object {
        const val DEFAULT_STYLE_RES = 0
    }
}
