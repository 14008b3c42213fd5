/*
 * Centered text view for a subtitle. Its init block runs after the superclass has read the layout
 * attributes, so the font, size and line spacing set here replace any given in XML.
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

class InstructionSubtitle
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
        val size = ViewUtils.getDimension(this, R.dimen.empty_subtitle_size)
        // The dimension is applied as raw pixels, so the user's font scale does not change it.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        // The resource value is added as extra space between lines, and the multiplier 1f keeps
        // the font's own line height.
        setLineSpacing(
            ViewUtils.getDimension(
                this,
                R.dimen.empty_subtitle_line_spacing
            ), 1f
        )
    }
}
