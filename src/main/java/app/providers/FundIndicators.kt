/*
 * Holds one fund's indicator values, copied field for field from the raw response; every field may
 * be null.
 */
package app.providers

data class FundIndicators(
    val dailyLiquidity: Int?,
    val lastIncome: Float?,
    val dividendYield: Float?,
    val netAsset: Float?,
    val assetValue: Float?,
    val profitabilityMonth: Float?,
    val pvp: Float?,
    val initialAsset: Float?,
    val initialValueQuota: Float?,
    val performanceTax: String?,
    val adminitrationTax: String?
)
