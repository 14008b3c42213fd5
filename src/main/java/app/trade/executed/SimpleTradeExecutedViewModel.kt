package app.trade.executed

import app.navigation.BaseViewModel
import app.stock.StockServices

/**
 * Holds the mapper and services that loadCompanyName uses to fill the state.
 */
class SimpleTradeExecutedViewModel(
    val stateMapper: SimpleTradeExecutedMapper,
    val getCompany: StockServices
): BaseViewModel<SimpleTradeExecutedState,TradeExecutedAction>() {
    // The screen's actions, as its buttons post them.
    val action get() = events
}
