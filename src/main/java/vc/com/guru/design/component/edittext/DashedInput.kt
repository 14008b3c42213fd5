/*
 * Provides a single-line, centered text field with a dashed background, the default font, giant
 * text size and a minimum width, all fixed in its initializer. The state field and
 * DashedInputEntity hold values that a parent such as DashedInputWithTopLabel copies in when it
 * renders.
 */
package vc.com.guru.design.component.edittext

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatEditText
import font.FontStyle
import vc.com.guruapp.R
import extensions.getDimension
import viewext.dimenPx
import app.flow.drawableOf
import extensions.getTypeface
import app.flow.intDpToPx
import extensions.resolveColor

class DashedInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs, 0) {

    enum class State2 {
        Normal,
        Error
    }

    var state = State2.Normal

    data class DashedInputEntity(val inputType: Int, val state: State2, val requestFocusOnBind: Boolean)

    init {
        isSingleLine = true
        isFocusable = true
        isFocusableInTouchMode = true
        typeface = getTypeface(FontStyle.DefaultStyle)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimension(R.dimen.giant_text))
        /**
         * The 60 dp value is converted to pixels, so the field keeps at least that width even when
         * it is empty.
         */
        minWidth = 60.intDpToPx()
        setPadding(0, 0, 0, dimenPx(R.dimen.xxsmall_padding))
        setTextAlignment(TEXT_ALIGNMENT_CENTER)
        setBackground(drawableOf(R.drawable.dashed_input_background_success))
        setTextColor(resolveColor(R.attr.inputLabelColor))
    }
}
