/*
 * Loads a stock's lots through the error-tracking call and maps each raw lot to a TickerSize
 * inside a TickerQuantityList.
 */
package app.providers

import app.stockinfo.FetchLots
import app.stockinfo.LotsRequest
import vc.com.guru.app.stockdetails.TickerQuantityList
import vc.com.guru.app.stockdetails.TickerSize
import vc.com.guru.services.stock.info.StockLotsRaw

class StockLotsFetcher internal constructor(
    private val dependencies: StockLotsDependencies,
    private val stockCode: String
) {

    suspend operator fun invoke(): TickerQuantityList {
        // The cast is to a non-null type, so a null call result throws here.
        val lots = dependencies.stockInfoRepository.apiCaller
            .callWithErrorTracking(FetchLots(dependencies.stockInfoRepository, LotsRequest(stockCode))::invoke) as StockLotsRaw
        return TickerQuantityList(
            lots.lots.map {
                // A missing variation becomes 0.0; an empty lots list gives an empty
                // TickerQuantityList.
                TickerSize(
                    it.ticker,
                    it.price,
                    it.bestBuyPrice,
                    it.bestSellPrice,
                    it.variation ?: 0.0,
                    it.min,
                    it.max
                )
            }
        )
    }
}
