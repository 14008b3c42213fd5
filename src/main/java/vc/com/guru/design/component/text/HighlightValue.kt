/*
 * Right-aligned value text view styled at construction with the FontVariant font, the
 * highlight_value_size dimension and the highlightValueTextColor theme colour. bind then fills in
 * the text.
 */
package vc.com.guru.design.component.text

import app.util3.TextFactory
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import extensions.getDimension
import extensions.getTypeface
import extensions.resolveColor
import font.FontStyle
import text.TextValue
import vc.com.guruapp.R

class HighlightValue @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?
) : AppCompatTextView(context, attributeSet, 0) {

    init {
        isAllCaps = false
        // Gravity.RIGHT is absolute, so unlike Gravity.END the text stays on the right in
        // right-to-left layouts too.
        gravity = Gravity.RIGHT
        typeface = getTypeface(FontStyle.FontVariant)
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            getDimension(R.dimen.highlight_value_size)
        )
        setTextColor(resolveColor(R.attr.highlightValueTextColor))
    }

    data class HighlightValueViewEntity(
        val text: TextValue,
        val highlightColor: Int
    )

    fun bind(viewEntity: HighlightValueViewEntity) {
        TextFactory.applyText(this, viewEntity.text)
    }
}
