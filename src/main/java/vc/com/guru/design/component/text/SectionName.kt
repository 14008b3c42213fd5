/*
 * A section heading text view. Its size, start gravity and color are fixed once at construction
 * from resources and the theme. Bind then changes only the text and the typeface, and the typeface
 * defaults to the body font.
 */
package vc.com.guru.design.component.text

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView

import app.flow.ColorResolver
import app.flow.ViewUtils

import app.util3.TextFactory

import font.FontStyle

import text.TextValue

import vc.com.guruapp.R

class SectionName @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs, 0) {

    data class ViewEntity(
        val text: TextValue,
        val font: FontStyle = FontStyle.BodyStyle
    )

    init {
        /**
         * Turns caps off so that a theme or style setting textAllCaps cannot alter the bound text.
         */
        isAllCaps = false
        gravity = Gravity.START
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            ViewUtils.getDimension(this, R.dimen.section_name_title_size)
        )
        setTextColor(ColorResolver.resolveColor(this, R.attr.tickerTitleTextColor))
    }

    fun bind(viewEntity: ViewEntity) {
        TextFactory.applyText(this, viewEntity.text)
        typeface = ViewUtils.getTypeface(this, viewEntity.font)
    }
}
