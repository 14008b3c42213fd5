/*
 * Abstract button base that restyles itself from a configuration and shows text from a view
 * entity. applyConfiguration builds a rounded shape and wraps it in a ripple for the normal
 * background. It builds a disabled shape only when a disabled color is given, then sets the icon,
 * text color, padding and typeface; applyViewEntity only sets the text.
 */
package app.floatbutton

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import app.flow.ColorResolver
import app.flow.ViewUtils
import text.TextValue
import app.view.createRippleDrawable
import app.view.setTextOrGone
import vc.com.guruapp.R

abstract class StyledButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
    defStyle: Int = android.R.attr.buttonStyle
) : AppCompatButton(context, attributeSet, defStyle) {

    /**
     * Set by applyConfiguration, and null until it has run at least once.
     */
    var shape: GradientDrawable? = null

    var defaultBackground: Drawable? = null

    /**
     * Stays null when the configuration has no disabledColor, and applyConfiguration only ever
     * assigns it, so a later configuration without disabledColor keeps the earlier value.
     */
    var disabledBackground: Drawable? = null

    data class ViewEntity(
        val text: TextValue,
    )

    fun applyViewEntity(viewEntity: ViewEntity) {

        this.setTextOrGone(viewEntity.text)
    }

    fun applyConfiguration(configuration: FloatButtonConfiguration) {

        // cornerRadius is a dimension resource.
        shape = ViewUtils.createRoundedShape(
            this,
            ViewUtils.getDimensionPixelSize(this, configuration.cornerRadius),
            configuration.backgroundColor,
            configuration.borderColor
        )

        // The ripple wraps the shape assigned just above, so shape!! cannot be null here.
        defaultBackground = createRippleDrawable(
            this,
            shape!!,
            configuration.rippleColor
        )

        configuration.disabledColor?.let { disabledColor ->

            disabledBackground = ViewUtils.createRoundedShape(
                this,
                ViewUtils.getDimensionPixelSize(this, configuration.cornerRadius),
                disabledColor,
                configuration.borderColor
            )
        }

        // The icon goes at the start edge, and the three zeros leave the top, end and bottom
        // positions empty.
        configuration.icon
            ?.let {

                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    it, 0, 0, 0
                )

                setCompoundDrawablePadding(
                    ViewUtils.getDimensionPixelSize(
                        this,
                        R.dimen.small_padding
                    )
                )
            }

        setBackground(defaultBackground)

        setTextColor(
            ColorResolver.resolveColor(this, configuration.textColor)
        )

        // The left and right sides share one value, and the top and bottom sides share the other.
        val paddingHorizontal =
            ViewUtils.getDimensionPixelSize(
                this,
                configuration.leftRightPadding.dimenRes
            )

        val paddingVertical =
            ViewUtils.getDimensionPixelSize(
                this,
                configuration.topBottomPadding.dimenRes
            )

        setPadding(
            paddingHorizontal,
            paddingVertical,
            paddingHorizontal,
            paddingVertical
        )

        typeface = ViewUtils.getTypeface(this, configuration.font)

        // Overrides any all-caps default from the button style so the text keeps its own case.
        isAllCaps = false
    }
}
