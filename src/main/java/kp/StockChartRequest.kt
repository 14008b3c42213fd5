package kp

/**
 * One ticker's chart over one period; forceRefresh asks the server for fresh data past any cache.
 */
data class StockChartRequest(
    val ticker: String,
    val rangeOption: ChartRangeOption,
    val forceRefresh: Boolean,
)
