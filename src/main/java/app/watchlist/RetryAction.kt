/*
 * Adapts a screen state into a no-argument function that calls its retry.
 */
package app.watchlist

class RetryAction(private val owner: StockDetails1MAction.WatchlistScreenState) : () -> Unit {
    override fun invoke() {
        owner.retry()
    }
}
