/*
 * Bundles the strip, label, selected-stock text, price input and continue-button state that make
 * up one screen state; it is immutable, so updates build copies.
 */
package app.priredor

import app.ticker.BaseEntityTextView
import vc.com.guru.app.wallet.priredor.StockStripSelector
import vc.com.guru.design.component.button.NextCircleButton
import vc.com.guru.design.component.edittext.SingleCurrencyInput

data class PrireDorViewState(
    val stockStripEntity: StockStripSelector.StockStripEntity,
    val label: BaseEntityTextView.ViewEntity,
    val selectedStock: BaseEntityTextView.ViewEntity,
    val input: SingleCurrencyInput.CurrencyViewEntity,
    val continueButton: NextCircleButton.StateWrapper
)
