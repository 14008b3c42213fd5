/*
 * Holds everything the quantity screen renders, as one immutable snapshot per update. It is
 * produced by StockTradeStateMapper.buildState. The nullable parts are left null when the current
 * trade check hides them.
 */
package app.trade.simple

import app.floatbutton.StyledButton
import vc.com.guru.design.component.info.InfoErrorView
import vc.com.guru.design.component.trade.StockInformation
import vc.com.guru.design.dial.DialComponent
import app.ticker.BaseEntityTextView

data class SimpleStockTradeState(
    val valueTypeLabel: BaseEntityTextView.ViewEntity,
    val tradeTotal: BaseEntityTextView.ViewEntity,
    val availableToTrade: BaseEntityTextView.ViewEntity,
    val quantityInput: DialComponent.ViewEntity,
    val stockInformation: StockInformation.ViewEntity?,
    val continueButton: StyledButton.ViewEntity?,
    val infoErrorView: InfoErrorView.InfoErrorEntity?
)

/** The name the quantity screen's view model and observer give its state. */
typealias StockTradeState = SimpleStockTradeState
