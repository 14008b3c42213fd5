/*
 * Loads a category's stocks through the loader, keeps the raw list, and publishes Loading, then
 * Loaded or Error, to viewState. Row taps come back as positions, and openStockDetails resolves
 * them against the kept list. This works because the mapper numbers rows in the same order as that
 * list.
 */
package app.categories

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.flow.setEvent
import app.navigation.BaseViewModel
import app.stock2.StockData
import app.stock3.StockDataLoader
import app.watchlist.WatchlistItemViewEntity
import kotlinx.coroutines.launch
import vc.com.guru.services.base.repository.APIErrorException
import java.util.concurrent.CancellationException

class CategoryListViewModel(
    val getStocks: StockDataLoader,
    val categoryListViewStateMapper: CategoryListViewStateMapper
) : BaseViewModel<CategoryListViewState, CategoryAction>() {

    /**
     * Replaced only after a load succeeds; if the loader throws, the previous list stays.
     */
    var stockList: List<StockData> = ArrayList()

    val viewState = MutableLiveData<CategoryListViewState>()

    fun loadCategory(categoryPath: String) {
        viewModelScope.launch {
            try {
                viewState.value = CategoryListViewState.Loading
                stockList = getStocks.load(categoryPath)
                viewState.value = categoryListViewStateMapper.mapToViewState(stockList)
            } catch (e: APIErrorException) {
                // If the wrapped cause is a cancellation, no Error is published, so the view is
                // left in Loading.
                if(e.exception !is CancellationException) {
                    viewState.value = CategoryListViewState.Error
                }
            }
        }
    }

    /** Retries the category after an error. */
    fun onCategoryClicked(categoryPath: String) = loadCategory(categoryPath)

    /** Opens the details of the tapped row's stock. */
    fun openStockDetails(item: WatchlistItemViewEntity) {
        // The position is the index the mapper assigned, so it is only valid against the list
        // behind the current Loaded state.
        val stock = stockList[item.getPosition()]
        events.setEvent(CategoryAction.OpenStockDetails(stock.ticker, stock.company))
    }
}
