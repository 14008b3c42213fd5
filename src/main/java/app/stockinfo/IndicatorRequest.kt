/*
 * Carries the ticker used by both the stock and fund fundamentals fetchers.
 */
package app.stockinfo

data class IndicatorRequest(
    val ticker: String
)
