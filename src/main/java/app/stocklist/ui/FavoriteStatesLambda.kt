/*
 * Rebuilds a loaded list with each row's favourite flag taken from the view model's current
 * favourites, and posts it as an update.
 */
package app.stocklist.ui

import vc.com.guru.app.usecase.stock.Ticker

class FavoriteStatesLambda(private val viewModel: WatchlistViewModel2) : (ViewState.DataLoaded) -> Unit {
    override fun invoke(currentState: ViewState.DataLoaded) {
        viewModel.state.postValue(
            ViewState.DataLoaded(
                currentState.viewEntities.map {
                    // Title, subtitle and id are carried over unchanged, so only the flag can
                    // differ from the row it replaces.
                    StockItemViewEntity(
                        it.titleViewEntity,
                        it.subtitleViewEntity,
                        viewModel.favoriteStocks.contains(Ticker(it.contentId)),
                        it.contentId
                    )
                },
                true
            )
        )
    }

}
