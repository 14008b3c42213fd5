/*
 * Appends a numeric value to a SpannableStringBuilder and returns that builder. Which layout it
 * uses is decided once, by the flag given at construction. The mapper supplies the shared number
 * format.
 */
package app.trade.simple

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import androidx.core.text.inSpans
import app.text.splitParts

class PriceSpanFormatter(
    private val useBestSellPrice: Boolean,
    private val stateMapper: StockTradeStateMapper
) : ((SpannableStringBuilder, Number) -> SpannableStringBuilder) {
    override fun invoke(
        builder: SpannableStringBuilder,
        price: Number
    ): SpannableStringBuilder {
        val quantity = price.toDouble()
        if (useBestSellPrice) {
            // The value is formatted by the mapper's formatter and split into three pieces, and
            // only the middle piece is bolded.
            val (integer, decimal, fractional) = stateMapper.numberFormat.format(quantity)
                .splitParts()
            return builder
                .append(integer)
                .inSpans(StyleSpan(Typeface.BOLD)) { append(decimal) }
                .append(fractional)
        } else {
            // Otherwise the value is truncated toward zero and bolded as a whole, so 12.7 is shown
            // as "12".
            return builder.inSpans(StyleSpan(Typeface.BOLD)) {
                append(
                    quantity.toInt().toString()
                )
            }
        }
    }
}
