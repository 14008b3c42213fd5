/*
 * Holds one stock's price, valuation, profitability, liquidity and margin figures, each nullable
 * so a missing figure stays null.
 */
package app.providers

data class StockIndicators(
    val price: Float?,
    val pricePerProfit: Float?,
    val pricePerAsset: Float?,
    val pricePerEbit: Float?,
    val dividendYield: Float?,
    val profitPerStock: Float?,
    val assetValuePerStock: Float?,
    val roic: Float?,
    val roe: Float?,
    val currentLiquidity: Float?,
    val debtGrossPerAsset: Float?,
    val netMargin: Float?,
    val grossMargin: Float?
)
