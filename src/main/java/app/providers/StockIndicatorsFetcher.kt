/*
 * Fetches one stock's raw indicators through the repository's error-tracking call and copies them
 * into StockIndicators.
 */
package app.providers

import app.stockinfo.FetchStockIndicators
import app.stockinfo.IndicatorRequest
import vc.com.guru.services.stock.info.StockIndicatorsRaw

/**
 * Built through StockIndicatorsDependencies.
 */
class StockIndicatorsFetcher internal constructor(
    private val dependencies: StockIndicatorsDependencies,
    private val stockCode: String
) {

    /**
     * Returns null when the call yields null; the fund fetcher throws in that case instead.
     */
    suspend fun fetch(): StockIndicators? {
        return (dependencies.stockInfoRepository.apiCaller
            .callWithErrorTracking(
                FetchStockIndicators(dependencies.stockInfoRepository, IndicatorRequest(stockCode))::invoke
            ) as StockIndicatorsRaw?)
            ?.let {
                // Copies thirteen raw fields by position, so their order must match the
                // StockIndicators constructor parameters.
                StockIndicators(
                    it.price,
                    it.pricePerProfit,
                    it.pricePerAsset,
                    it.pricePerEbit,
                    it.dividendYield,
                    it.profitPerStock,
                    it.assetValuePerStock,
                    it.roic,
                    it.roe,
                    it.currentLiquidity,
                    it.debtGrossPerAsset,
                    it.netMargin,
                    it.grossMargin
                )
            }
    }
}
