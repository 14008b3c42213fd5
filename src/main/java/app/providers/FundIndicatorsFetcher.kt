/*
 * Fetches one fund's raw indicators through the repository's error-tracking call and copies them
 * into FundIndicators, throwing rather than returning null.
 */
package app.providers

import app.stockinfo.FetchFundsIndicators
import app.stockinfo.IndicatorRequest
import vc.com.guru.services.stock.info.FundsIndicatorsRaw

/**
 * Built through FundIndicatorsDependencies, which supplies the repository.
 */
class FundIndicatorsFetcher internal constructor(
    private val dependencies: FundIndicatorsDependencies,
    private val fundCode: String
) {

    suspend fun fetch(): FundIndicators {
        // The result is cast to FundsIndicatorsRaw?, so a null response reaches requireNotNull
        // below and throws IllegalArgumentException with the mapping message.
        val source = dependencies.stockInfoRepository.apiCaller
            .callWithErrorTracking(
                FetchFundsIndicators(dependencies.stockInfoRepository, IndicatorRequest(fundCode))::invoke
            ) as FundsIndicatorsRaw?
        return requireNotNull(
            source?.let {
                FundIndicators(
                    it.dailyLiquidity,
                    it.lastIncome,
                    it.dividendYield,
                    it.netAsset,
                    it.assetValue,
                    it.profitabilityMonth,
                    it.pvp,
                    it.initialAsset,
                    it.initialValueQuota,
                    it.performanceTax,
                    it.adminitrationTax
                )
            }
        ) { "Failed to map FundsIndicatorsRaw" }
    }
}
