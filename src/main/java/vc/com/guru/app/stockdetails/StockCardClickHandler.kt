/*
 * Reacts to a tapped stock card by reporting an analytics event. It then looks up the card's
 * ticker in the view model's newsList and, if found, posts an OpenStockDetails action built from
 * that entry.
 */
package vc.com.guru.app.stockdetails

import app.explore.Analytics
import app.flow.LiveDataUtils
import stockdetails.ui.StockDetailsAction
import stockcard.StockCardItemViewEntity
import vc.com.guru.app.usecase.stock.Ticker

class StockCardClickHandler(private val fragment: StockDetailsFragment) : (StockCardItemViewEntity) -> Unit {
    override fun invoke(stockCardItemViewEntity: StockCardItemViewEntity) {
        val eventLogger = fragment.eventLogger
        Analytics.reportEvent("ticker", stockCardItemViewEntity.ticker, eventLogger, "pab", "sdp")

        with(fragment.viewModel) {
            val ticker = Ticker(stockCardItemViewEntity.ticker)
            // Only the first entry whose ticker equals the wrapped card ticker is used. A null
            // newsList or no match posts nothing, but the analytics event has already been sent.
            newsList?.firstOrNull { it.ticker == ticker }?.let { stockData ->
                LiveDataUtils.postEvent(
                        events,
                        StockDetailsAction.OpenStockDetails(
                                ticker,
                                stockData.company,
                                stockData.price,
                                stockData.variation,
                                stockData.type
                        )
                )
            }
        }
    }
}
