/*
 * Holds the ticker that fills the path segment of the statistics URL.
 */
package app.stocks2

data class StockStatisticsRequest(val ticker: String)
