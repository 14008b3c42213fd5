/*
 * Opens the buy flow of the simple trade screen from stock details by posting an event built from
 * the view model's current data.
 */
package stockdetails.ui

import app.flow.postEvent
import vc.com.guru.app.stockdetails.SimpleTradeObject
import vc.com.guru.app.stockdetails.StockDetailsViewModel
import vc.com.guru.app.trade.simple.TradeSide

class BuyButtonClickedRef(
    private val viewModel: StockDetailsViewModel
) : () -> Unit {
    override fun invoke() {
        val balances = viewModel.balance.value
        // If no balance has loaded yet, the click does nothing. Otherwise tickerQuantities must
        // already be set, because the !! throws when it is null.
        balances?.let { wallet ->
            viewModel.events.postEvent(
                value = StockDetailsAction.OpenSimpleTrade(
                    simpleTradeObject = SimpleTradeObject(
                        ticker = viewModel.tickerCode,
                        tickerQuantityList = viewModel.tickerQuantities!!,
                        userBalance = wallet,
                        tradeSide = TradeSide.BUY
                    )
                )
            )
        }
    }
}
