/*
 * A ticker subtitle text view that is sized once at construction and cut with a trailing ellipsis.
 * Bind sets the text, color and typeface. The entity defaults to the ticker subtitle color
 * attribute and the default font.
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

class TickerSubtitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs, 0) {

    data class ViewEntity(
        val text: TextValue,
        val textColor: Int = R.attr.tickerSubtitleTextColor,
        val font: FontStyle = FontStyle.DefaultStyle
    )

    init {
        isAllCaps = false
        /**
         * Android only ellipsizes text whose lines are limited, and no maxLines is set here, so
         * the cut relies on a limit from attrs or from a caller.
         */
        ellipsize = TextUtils.TruncateAt.END
        setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.getDimension(this, R.dimen.ticker_subtitle_size))
    }

    fun bind(viewEntity: ViewEntity) {
        TextFactory.applyText(this, viewEntity.text)
        setTextColor(ColorResolver.resolveColor(this, viewEntity.textColor))
        typeface = ViewUtils.getTypeface(this, viewEntity.font)
    }
}
