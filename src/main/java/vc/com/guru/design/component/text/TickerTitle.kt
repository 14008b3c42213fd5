/*
 * A single-line ticker title text view whose size, line limit and end ellipsis are fixed at
 * construction. Bind applies the text, a color attribute defaulting to the ticker title color, and
 * a typeface defaulting to ActionColors.
 */
package vc.com.guru.design.component.text

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatTextView

import app.flow.ColorResolver
import app.flow.ViewUtils

import app.util3.TextFactory

import font.FontStyle

import text.TextValue

import vc.com.guruapp.R

class TickerTitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs, 0) {

    data class ViewEntity(
        val text: TextValue,
        val textColor: Int = R.attr.tickerTitleTextColor,
        val font: FontStyle = FontStyle.ActionColors
    )

    init {
        isAllCaps = false
        /**
         * One line combined with END ellipsize means a long title shows its start followed by an
         * ellipsis instead of wrapping.
         */
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
        setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.getDimension(this, R.dimen.ticker_title_size))
    }

    fun bind(viewEntity: ViewEntity) {
        TextFactory.applyText(this, viewEntity.text)
        setTextColor(ColorResolver.resolveColor(this, viewEntity.textColor))
        typeface = ViewUtils.getTypeface(this, viewEntity.font)
    }
}
