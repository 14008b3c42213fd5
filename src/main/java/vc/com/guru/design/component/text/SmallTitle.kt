/*
 * A small title text view sized from the small title dimension. The size stays fixed after
 * construction, and bind sets the text, color and typeface together.
 */
package vc.com.guru.design.component.text

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatTextView

import app.flow.ColorResolver
import app.flow.ViewUtils

import app.util3.TextFactory

import font.FontStyle

import text.TextValue

import vc.com.guruapp.R

class SmallTitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs, 0) {

    data class ViewEntity(
        val text: TextValue,
        val textColor: Int,
        val font: FontStyle
    )

    init {
        isAllCaps = false
        setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.getDimension(this, R.dimen.small_title_size))
    }

    fun bind(viewEntity: ViewEntity) {
        TextFactory.applyText(this, viewEntity.text)
        // textColor is not set directly: it is passed to ColorResolver together with this view, so
        // the final color depends on this view's context.
        setTextColor(ColorResolver.resolveColor(this, viewEntity.textColor))
        typeface = ViewUtils.getTypeface(this, viewEntity.font)
    }
}
