/*
 * Returns the fallback state when one is set, otherwise the incoming state.
 */
package app.watchlist

internal class OrElseFunction(private val fallback: WatchlistViewState?) : (WatchlistViewState) -> WatchlistViewState {
    override fun invoke(it: WatchlistViewState): WatchlistViewState {
        return fallback ?: it
    }
}
