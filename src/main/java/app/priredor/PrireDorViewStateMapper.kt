/*
 * Maps positions to the average-price screen state. createViewState assembles a full state for a
 * selected position from the whole collection, while fault only swaps the price input and button
 * inside an existing state. In both, the continue button is idle for a positive average price and
 * disabled for zero or negative.
 */
package app.priredor

import app.logos.LogoUrlBuilder
import currency.NumberConverter
import currency.NumberFormatter
import app.ticker.BaseEntityTextView
import app.util3.TextFactory
import vc.com.guru.app.wallet.priredor.StockStripSelector
import vc.com.guru.design.component.button.NextCircleButton
import vc.com.guru.design.component.edittext.SingleCurrencyInput
import vc.com.guruapp.R

class PrireDorViewStateMapper(
    private val urlMapper: LogoUrlBuilder,
    private val numberFormat: NumberFormatter,
    private val numberConverter: NumberConverter
) {

    fun fault(
        current: PrireDorViewState,
        selectedPosition: FaultPosition
    ): PrireDorViewState {
        // Everything else, including the strip and the company text, carries over from current.
        return current.copy(
            input = createCurrencyInput(selectedPosition),
            continueButton = NextCircleButton.StateWrapper(
                if (selectedPosition.averagePrice > 0) NextCircleButton.ButtonState.IdleState else NextCircleButton.ButtonState.DisabledState
            )
        )
    }

    fun createViewState(
        positions: Collection<FaultPosition>,
        selectedPosition: FaultPosition
    ): PrireDorViewState {
        return PrireDorViewState(
            StockStripSelector.StockStripEntity(
                positions.map {
                    // One strip item per position, in the collection's iteration order; the logo
                    // URL is built from the ticker value.
                    StockStripSelector.StockStripItem(
                        urlMapper.buildLogoUrl(it.ticker.value),
                        it.ticker.value
                    )
                },
                selectedPosition.ticker.value
            ),
            BaseEntityTextView.ViewEntity(TextFactory.fromResource(R.string.adjust_position_label_avg_price)),
            BaseEntityTextView.ViewEntity(TextFactory.htmlText("<b>${selectedPosition.company.value}</b> ${selectedPosition.ticker.value} ?", true)),
            createCurrencyInput(selectedPosition),
            NextCircleButton.StateWrapper(
                if (selectedPosition.averagePrice > 0) NextCircleButton.ButtonState.IdleState else NextCircleButton.ButtonState.DisabledState
            )
        )
    }

    fun createCurrencyInput(position: FaultPosition): SingleCurrencyInput.CurrencyViewEntity {
        // The formatter lambda re-parses whatever text the user types and formats it again, so
        // typed input and the initial average price go through the same numberFormat.
        return SingleCurrencyInput.CurrencyViewEntity(
            currencyFormatter = { numberFormat.format(numberConverter.parse(it)) },
            value = numberFormat.format(position.averagePrice)
        )
    }
}
