package app.stocks.presentation

import app.viewmodel.ViewModelScopes
import kotlinx.coroutines.launch
import livedata.updateWith
import app.navigation.BaseViewModel
import app.stock.repository.StockRepository
import app.stock.Stock
import vc.com.guru.app.usecase.stock.SecurityType

class StocksListViewModel(
    val stocksListMapper: StocksListMapper,
    val getCachedStocks: StockRepository
): BaseViewModel<StocksListState,StocksListAction>() {

    override fun load() {
        // Loads the list in a coroutine and publishes the mapped Loaded state when it finishes.
        ViewModelScopes.scopeOf(this).launch {
            updateWith(state) { stocksListMapper.map(loadStocks()) }
        }
    }

    /**
     * Publishes the stocks matching the typed query (FilterStocksCoroutine); an empty query
     * publishes every cached stock.
     */
    fun filterStocks(query: String) {
        ViewModelScopes.scopeOf(this).launch { FilterStocksCoroutine(this@StocksListViewModel, query).execute() }
    }

    // Cached stocks without the fund types; stocks without a type are kept
    suspend fun loadStocks(): List<Stock> = getCachedStocks.loadStocks()
        .filterNot { it.type == SecurityType.Funds }
}
