package app.categories

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.navigation.BaseViewModel
import app.stock2.StockData
import app.stock3.StockDataDependencies
import kotlinx.coroutines.launch
import vc.com.guru.services.base.repository.APIErrorException
import java.util.concurrent.CancellationException

class CategoryListViewModel(
    val getStocks: StockDataDependencies,
    val categoryListViewStateMapper: CategoryListViewStateMapper
) : BaseViewModel<CategoryListViewState, CategoryAction>() {

    var stockList: List<StockData> = ArrayList()

    val viewState = MutableLiveData<CategoryListViewState>()

    fun loadCategory(categoryPath: String) {
        viewModelScope.launch {
            try {
                // Loading is set before every fetch, so a reload replaces any earlier Loaded or
                // Error state.
                viewState.value = CategoryListViewState.Loading
                // The fetched list is kept in stockList only when the call returns; after a
                // failure it holds the previous result.
                stockList = getStocks(categoryPath)
                viewState.value = categoryListViewStateMapper.mapToViewState(stockList)
            } catch (e: APIErrorException) {
                // A failure wrapping a cancellation leaves the view state as Loading rather than
                // showing Error.
                if(e.exception !is CancellationException) {
                    viewState.value = CategoryListViewState.Error
                }
            }
        }
    }
}
