/*
 * Fills a compound wallet view from one ViewEntity. render pushes each field into its child view
 * and can be called again to refresh them. The two click setters install listeners independently
 * of render, so they work whether called before or after it. The warning button is shown only when
 * the entity carries one.
 */
package vc.com.guru.design.component.wallet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.WalletPositionBinding
import app.imagesource.ImageSource
import app.floatbutton.StyledButton
import app.util3.hide
import app.util3.show
import vc.com.guru.design.component.text.AnimatedTickerTextSubtitle
import vc.com.guru.design.component.text.TypographyText
import vc.com.guruapp.R

/**
 * Compound view that draws a wallet balance, a result line, a brasator icon and an optional
 * warning button from one ViewEntity.
 */
class WalletPosition @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs, 0) {
    /**
     * Inflating with this as parent puts the layout's views inside this view, so binding is ready
     * before any render.
     */
    private val binding = WalletPositionBinding.inflate(LayoutInflater.from(context), this)

    fun render(viewEntity: ViewEntity) {
        binding.balance.animateTextChange(viewEntity.balance)
        binding.result.bind(viewEntity.result)
        binding.brasatorIcon.applyImage(viewEntity.brasatorIcon)
        if (viewEntity.showWarningReviewButton == null) {
            binding.warningReviewPositions.hide()
        } else {
            binding.warningReviewPositions.applyViewEntity(viewEntity.showWarningReviewButton)
            binding.warningReviewPositions.show()
        }
        // The info icon comes from a theme attribute, not the entity, and is set again on every
        // render.
        binding.infoIcon.applyImage(ImageSource.AttrSource(R.attr.ic_info))
    }

    fun setInfoClick(onClick: (() -> Unit)?) {
        // A listener is installed even for a null callback, so taps then do nothing; a later call
        // replaces it.
        binding.infoIcon.setOnClickListener { onClick?.invoke() }
    }

    fun setWarningReviewPositionClick(onClick: (() -> Unit)?) {
        binding.warningReviewPositions.setOnClickListener { onClick?.invoke() }
    }

    data class ViewEntity(
        val balance: AnimatedTickerTextSubtitle.SubtitleEntity,
        val result: TypographyText.StyledTextEntity,
        val brasatorIcon: ImageSource,
        val showWarningReviewButton: StyledButton.ViewEntity?,
    )
}
