/*
 * Turns a stock quote, the result of the tradability check and the chosen quantity into a complete
 * SimpleStockTradeState. The outcome of the check (Possible, NotEnough, WrongMultiple or another
 * result) decides the colours, the input error state and the availability text. It also decides
 * whether the stock card, the continue button and the error panel exist. Its public numberFormat
 * is also used by PriceSpanFormatter, which this class creates for each build.
 */
package app.trade.simple

import android.graphics.Typeface
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.text.inSpans
import app.floatbutton.StyledButton
import app.context2.ContextHolder
import app.util3.TextFactory
import app.text.splitParts
import currency.NumberFormatter
import app.format.PercentFormatter
import app.context.PlaceholderProvider
import extensions.resolveColor
import text.TextValue
import app.color.ColorProvider
import app.form.CanTradeResult
import vc.com.guru.app.stockdetails.TickerSize
import vc.com.guru.design.component.edittext.DashedInput
import vc.com.guru.design.component.edittext.DashedInputWithTopLabel
import vc.com.guru.design.component.info.InfoErrorView
import vc.com.guru.design.component.text.TickerTitle
import vc.com.guru.design.component.trade.StockInformation
import vc.com.guru.design.component.trade.StockPriceVariation
import vc.com.guru.design.dial.DialComponent
import vc.com.guru.design.dial.DialView
import vc.com.guruapp.R
import app.ticker.BaseEntityTextView

class StockTradeStateMapper(
    val numberFormat: NumberFormatter,
    private val colorConverter: ContextHolder,
    private val marketThemeMapper: ColorProvider,
    private val percentFormat: PercentFormatter,
    private val placeholderProvider: PlaceholderProvider
) {

    fun buildState(
        stockData: TickerSize,
        canItTradeState: CanTradeResult,
        maxQuantity: Double,
        quantity: Int,
        labels: StockTradeLabels,
        isSellTrade: Boolean,
        config: List<Pair<Int, Int>>
    ): SimpleStockTradeState {
        // A sell trade is priced at the best sell price and a buy trade at the best buy price. The
        // same unit price feeds both the total and the stock card.
        val unitPrice = if (isSellTrade) stockData.bestSellPrice else stockData.bestBuyPrice
        // The total is quantity times unit price. For example, 3 units at 10.5 give 31.5, which is
        // then formatted and split so that its middle piece can be bolded.
        val (integer, decimal, fractional) = numberFormat.format(quantity * unitPrice).splitParts()
        val valueTypeLabel = BaseEntityTextView.ViewEntity(
            text = TextFactory.fromString(labels.screenTitle),
        )
        val tradeTotal = BaseEntityTextView.ViewEntity(
            text = TextValue.SpannedText(
                SpannableStringBuilder().append(integer)
                    .inSpans(StyleSpan(Typeface.BOLD)) { append(decimal) }
                    .append(fractional)
            )
        )
        val availableText = labels.availableToTradeLabel
        // The sell flag is passed through, so sell trades show the availability value formatted as
        // a price. Buy trades show it as a whole number.
        val formatValue = PriceSpanFormatter(isSellTrade, stateMapper = this)

        val availableToTrade =
            BaseEntityTextView.ViewEntity(
                text = TextValue.SpannedText(
                    SpannableStringBuilder().also {
                        // NotEnough shows the shortfall, its difference, in the theme's input
                        // error colour. Every other result shows maxQuantity uncoloured.
                        when (canItTradeState) {
                            is CanTradeResult.NotEnough -> it.inSpans(
                                ForegroundColorSpan(
                                    colorConverter.context.resolveColor(
                                        R.attr.inputErrorColor
                                    )
                                )
                            ) {

                                formatValue(
                                    this,
                                    canItTradeState.difference,
                                )
                            }
                            else -> formatValue(builder = it, maxQuantity)
                        }
                        // The label is always appended after a space, whichever value was written
                        // before it.
                        it.append(" ").append(availableText)
                    }
                )
            )

        val input = DashedInputWithTopLabel.DashedInputWithTopLabelEntity(
            label = BaseEntityTextView.ViewEntity(
                text = TextFactory.fromResource(R.string.simple_stock_trade_quantity),
            ),
            input = DashedInput.DashedInputEntity(
                inputType = InputType.TYPE_CLASS_NUMBER,
                state = if (canItTradeState is CanTradeResult.Possible) DashedInput.State2.Normal else DashedInput.State2.Error,
                requestFocusOnBind = false
            )
        )

        // Branches are tried in order. Only Possible separates the dial schemes by quantity: 99
        // gives FractionalScheme and 100 gives RegularScheme. Any result not listed here falls
        // back to AlertScheme.
        val dialColorScheme = when {
            canItTradeState is CanTradeResult.WrongMultiple -> DialView.ColorScheme.AlertScheme
            canItTradeState is CanTradeResult.NotEnough -> DialView.ColorScheme.AlertScheme
            canItTradeState is CanTradeResult.Possible && quantity < 100 -> DialView.ColorScheme.FractionalScheme
            canItTradeState is CanTradeResult.Possible && quantity >= 100 -> DialView.ColorScheme.RegularScheme
            else -> DialView.ColorScheme.AlertScheme
        }

        // Dial step values keyed by value range
        val quantityInput = DialComponent.ViewEntity(
            input,
            dialColorScheme,
            quantity,
            if (config.size == 1) {
                // The choice depends only on config's size. A single entry gives one range with a
                // 3.6 step. Any other size, including an empty list, gives two ranges that meet at
                // 363.6.
                mapOf(0f..Float.MAX_VALUE to 3.6f)
            } else {
                mapOf(
                    0f..363.6f to 3.6f,
                    363.6f..Float.MAX_VALUE to 15.0f
                )
            }
        )

        // The stock card is left out for WrongMultiple and is built for every other result.
        val stockInformationViewEntity = if (canItTradeState !is CanTradeResult.WrongMultiple) {
            StockInformation.ViewEntity(
                ticker = TickerTitle.ViewEntity(
                    text = TextFactory.fromString(stockData.ticker),
                ),
                stockPriceVariationViewEntity = StockPriceVariation.ViewEntity(
                    stockValue = TextFactory.fromString(numberFormat.formatDecimal(unitPrice)),
                    stockCurrency = TextFactory.fromString("R$"),
                    stockVariation = TickerTitle.ViewEntity(
                        text = TextFactory.fromString(
                            stockData.variation?.let {
                                // When the quote has no variation, the text is the provider's
                                // placeholder. The colour and drawable are still asked for with
                                // the null variation.
                                percentFormat.formatPercent(it)
                            } ?: placeholderProvider.placeholder
                        ),
                        textColor = marketThemeMapper.variationColor(stockData.variation)
                    ),
                    stockVariationRightDrawable = marketThemeMapper.variationDrawable(stockData.variation)
                )
            )
        } else {
            null
        }

        // The continue button exists only while the trade is Possible. A null button means none is
        // rendered.
        val button = when (canItTradeState) {
            is CanTradeResult.Possible ->
                StyledButton.ViewEntity(
                    text = TextFactory.fromResource(R.string.simple_stock_trade_cta),
                )
            else -> null
        }

        // The error panel appears only for WrongMultiple, the same case in which the stock card is
        // null.
        val errorState =
            if (canItTradeState is CanTradeResult.WrongMultiple)
                InfoErrorView.InfoErrorEntity(
                    title = TextFactory.fromString(labels.wrongMultipleTitle),
                    description = TextFactory.fromString(labels.wrongMultipleDescription)
                )
            else null

        return SimpleStockTradeState(
            valueTypeLabel,
            tradeTotal,
            availableToTrade,
            quantityInput,
            stockInformationViewEntity,
            button,
            errorState
        )
    }

    /**
     * Holds the screen texts that the caller supplies, so that the mapper does not look them up
     * itself.
     */
    data class StockTradeLabels(
        val screenTitle: String,
        val availableToTradeLabel: String,
        val wrongMultipleTitle: String,
        val wrongMultipleDescription: String
    )
}
