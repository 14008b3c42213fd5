/*
 * Opens the sell flow of the simple trade screen by posting an event that carries the ticker, its
 * quantities, the wallet balance and the sell side.
 */
package stockdetails.ui

import app.flow.postEvent
import vc.com.guru.app.stockdetails.SimpleTradeObject
import vc.com.guru.app.stockdetails.StockDetailsViewModel
import vc.com.guru.app.trade.simple.TradeSide

class SellButtonClickedRef(
    private val viewModel: StockDetailsViewModel
) : () -> Unit {

    override fun invoke() {
        val balances = viewModel.balance.value
        // A null balance makes the click do nothing. When a balance is set but tickerQuantities is
        // null, the !! throws.
        balances?.let { wallet ->
            viewModel.events.postEvent(
                value = StockDetailsAction.OpenSimpleTrade(
                    simpleTradeObject = SimpleTradeObject(
                        ticker = viewModel.tickerCode,
                        tickerQuantityList = viewModel.tickerQuantities!!,
                        userBalance = wallet,
                        tradeSide = TradeSide.SELL
                    )
                )
            )
        }
    }

}
