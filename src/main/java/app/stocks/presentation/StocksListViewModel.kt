package app.stocks.presentation

import j.d_2
import kotlinx.coroutines.launch
import livedata.updateWith
import app.navigation.BaseViewModel
import app.stock.repository.StockRepository
import app.stock.Stock
import vc.com.guru.app.usecase.stock.Type

class StocksListViewModel(
    val stocksListMapper: StocksListMapper,
    val getCachedStocks: StockRepository
): BaseViewModel<StocksListState,StocksListAction>() {

    override fun load() {
        // Loads the list in a coroutine and publishes the mapped Loaded state when it finishes.
        d_2.j(this).launch {
            updateWith(state) { stocksListMapper.map(loadStocks()) }
        }
    }

    // Cached stocks without the fund types; stocks without a type are kept
    suspend fun loadStocks(): List<Stock> = getCachedStocks.loadStocks()
        .filterNot { it.type == Type.MUTUAL_FUND || it.type == Type.MONEY_MARKET_FUND }
}
