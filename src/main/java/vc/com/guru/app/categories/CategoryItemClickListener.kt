/*
 * Forwards a tapped watchlist row to the fragment's view model, which opens that stock's details.
 */
package vc.com.guru.app.categories

import app.watchlist.WatchlistItemViewEntity

class CategoryItemClickListener(
    private val fragment: CategoryListFragment,
) : Function1<WatchlistItemViewEntity, Unit> {

    override fun invoke(item: WatchlistItemViewEntity) {
        fragment.viewModel.openStockDetails(item)
    }

}
