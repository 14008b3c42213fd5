/*
 * Shows a card with a label, a value and an arrow icon, filled from a shared binding whose first
 * and second views are cast to TypographyText. Callers create the card, then call bind with a
 * ViewEntity and register a tap action with setOnClick.
 */
package vc.com.guru.design.component.balance

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.MultiLayoutBinding
import app.imagesource.ImageSource
import vc.com.guru.design.component.text.TypographyText
import vc.com.guruapp.R

class BalanceCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs, 0) {

    val binding: MultiLayoutBinding =
        MultiLayoutBinding.inflate(LayoutInflater.from(context), this)

    data class ViewEntity(
        val label: TypographyText.StyledTextEntity,
        val value: TypographyText.StyledTextEntity
    )

    init {
        // Only top and bottom padding are set; the horizontal spacing is left to the inflated
        // layout.
        val pad = resources.getDimensionPixelSize(R.dimen.smedium_padding)
        setBackgroundResource(R.drawable.shape_rounded_rectangle_card_gray_stroke)
        binding.balanceIcon.applyImage(ImageSource.AttrSource(R.attr.iconArrowAction))
        setPadding(0, pad, 0, pad)
    }

    /**
     * A null entity leaves the current text as it is. A non-null entity throws ClassCastException
     * if the layout's first or second view is not a TypographyText.
     */
    fun bind(entity: BalanceCard.ViewEntity?) {
        entity ?: return
        (binding.first as TypographyText).bind(entity.label)
        (binding.second as TypographyText).bind(entity.value)
    }

    fun setOnClick(action: () -> Unit) {
        // Each call replaces the previous listener on the root view.
        binding.root.setOnClickListener { action() }
    }
}
