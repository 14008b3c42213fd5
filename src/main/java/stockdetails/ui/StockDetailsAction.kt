/*
 * Lists the navigation actions of the stock details screen, each carrying what its target needs:
 * another stock's details, a simple trade, a warning bottom sheet, a news URL, all news for a
 * ticker, or a share message.
 */
package stockdetails.ui

import java.math.BigDecimal
import app.navigation.Action
import vc.com.guru.app.stockdetails.SimpleTradeObject
import vc.com.guru.app.usecase.stock.Company
import vc.com.guru.app.usecase.stock.SecurityType
import vc.com.guru.app.usecase.stock.Ticker

sealed class StockDetailsAction : Action {
    /**
     * price, variationPercent and type may be null, so the receiver must handle each one missing.
     */
    data class OpenStockDetails(
        val ticker: Ticker,
        val company: Company,
        val price: BigDecimal?,
        val variationPercent: Double?,
        val type: SecurityType?
    ) : StockDetailsAction()
    data class OpenSimpleTrade(val simpleTradeObject: SimpleTradeObject) : StockDetailsAction()
    data class OpenWarningTradeBottomSheet(val tradeBottomSheet: PendencyState) : StockDetailsAction()
    data class OpenNews(val url: String) : StockDetailsAction()
    data class OpenNewsAll(val ticker: Ticker) : StockDetailsAction()
    data class OpenShareIntent(val shareMessage: String): StockDetailsAction()
}
