/*
 * Pairs the header state with the row view entities the watchlist screen renders.
 */
package app.watchlist

data class WatchlistViewState(
        val items: WatchlistHeaderState,
        val viewEntities: List<WatchlistItemViewEntity>
)
