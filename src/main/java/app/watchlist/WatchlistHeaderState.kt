/*
 * Holds the optional result, chart, balance and pendency items together with a header item that
 * must always be given.
 */
package app.watchlist

data class WatchlistHeaderState(
    val result: WatchlistItem2.ProfitabilityResultItem? = null,
    val chart: WatchlistItem2.ProfitabilityChartItem? = null,
    val balance: WatchlistItem2.BalanceItem? = null,
    val pendency: WatchlistItem2.PendencyItem? = null,
    val header: WatchlistItem2.WatchlistHeaderItem
)
