/*
 * An image-only pill button with equal medium padding on all four sides. Its background is a
 * rounded, bordered shape wrapped in a ripple.
 */
package vc.com.guru.design.component.button.primary

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import app.flow.ViewUtils
import app.view.createRippleDrawable
import vc.com.guruapp.R

class PrimaryPillImageButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : AppCompatImageButton(context, attrs, 0) {
    data class ViewEntity(val icon: Int)
    var shape: GradientDrawable?
    init {
        setPadding(
            ViewUtils.getDimension(this, R.dimen.medium_padding).toInt(),
            ViewUtils.getDimension(this, R.dimen.medium_padding).toInt(),
            ViewUtils.getDimension(this, R.dimen.medium_padding).toInt(),
            ViewUtils.getDimension(this, R.dimen.medium_padding).toInt())
        /**
         * The shape's corner radius is the pill_button_size dimension, and two theme attributes
         * give its fill and border colors.
         */
        shape = ViewUtils.createRoundedShape(
            this,
            ViewUtils.getDimension(this, R.dimen.pill_button_size).toInt(),
            R.attr.stockTradeMenuBackgroundColor,
            R.attr.secondaryButtonBorderColor)
        /**
         * The ripple takes the rounded shape as its content, so presses are shown within the same
         * pill outline.
         */
        background = createRippleDrawable(this, shape!!, R.attr.secondaryButtonRippleColor)
    }
}
