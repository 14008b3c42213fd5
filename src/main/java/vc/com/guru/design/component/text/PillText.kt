/*
 * Centred pill-shaped label. Construction sets its font, colour, horizontal padding and an
 * outlined pill background, the text size is taken from its Sized size once inflation finishes,
 * and bind fills in the text.
 */
package vc.com.guru.design.component.text

import app.util3.TextFactory
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import extensions.getDimension
import viewext.dimenPx
import app.flow.drawableOf
import extensions.getTypeface
import extensions.resolveColor
import font.FontStyle
import typography.Sized
import typography.TextSizeSpec
import text.TextValue
import vc.com.guruapp.R

class PillText @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?
) : AppCompatTextView(context, attributeSet, 0), Sized {
    val textSpec = TextSizeSpec.Small

    init {
        isAllCaps = false
        gravity = Gravity.CENTER
        typeface = getTypeface(FontStyle.BodyStyle)
        setTextColor(resolveColor(R.attr.pillTextColor))
        val span = dimenPx(R.dimen.xsmall_padding)
        // Pads only the left and right sides by xsmall_padding; top and bottom stay at 0, so the
        // height follows the text.
        setPadding(span, 0, span, 0)

        background = drawableOf(R.drawable.shape_pill_outline)
    }

    /**
     * onFinishInflate runs only for views inflated from XML, so a PillText built in code keeps the
     * default text size. size is passed to getDimension in the same way other views pass R.dimen
     * ids.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimension(size))
    }

    override val size: Int
        get() = textSpec.size

    data class PillTextViewEntity(
        val text: TextValue
    )

    fun bind(viewEntity: PillTextViewEntity) {
        TextFactory.applyText(this, viewEntity.text)
    }
}
