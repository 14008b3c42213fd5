/*
 * Chart data: main and other slices, each a ticker with a percentage.
 */
package app.wallet.tasks

data class WalletChartViewEntity(
    val entries: List<Entry>?,
    val others: List<Entry>?
) {
    data class Entry(val ticker: String, val percentage: Float)
}
