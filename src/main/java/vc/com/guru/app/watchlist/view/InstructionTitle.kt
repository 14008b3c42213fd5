/*
 * Centered title text view whose init block sets the default font and a pixel text size from a
 * dimension resource. These replace any values the layout attributes gave.
 */
package vc.com.guru.app.watchlist.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import font.FontStyle
import app.flow.ViewUtils
import vc.com.guruapp.R

class InstructionTitle
@JvmOverloads
constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(
    context, attrs, 0
) {

    init {
        isAllCaps = false
        gravity = Gravity.CENTER
        typeface = ViewUtils.getTypeface(this, FontStyle.DefaultStyle)
        val size = ViewUtils.getDimension(this, R.dimen.empty_title_size)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }
}
