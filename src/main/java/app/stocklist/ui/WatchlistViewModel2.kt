/*
 * Holds the watchlist screen's stocks and favourite tickers, turns them into row entities and
 * publishes them as ViewState. load fetches the favourites, then the stocks, and shows either all
 * of them or those matching searchQuery. filterStocks matches on ticker, company or tags. Toggling
 * changes favoriteStocks in place and re-flags the rows already shown, and saving writes
 * favoriteStocks to two destinations.
 */
package app.stocklist.ui

import androidx.lifecycle.viewModelScope
import app.navigation.BaseViewModel
import app.stock.Stock
import app.stock.repository.StockRepository
import favorites.GetAllFavoriteStocks
import favorites.SaveFavoriteStocksUseCase
import kotlinx.coroutines.launch
import vc.com.guru.app.stocklist.view.StockListSubtitle
import vc.com.guru.app.stocklist.view.StockListTitle
import vc.com.guru.app.usecase.stock.Ticker
import vc.com.guru.services.base.repository.APIErrorException
import watchlist.SaveWatchlistUseCase

class WatchlistViewModel2(
    private val getCachedStocks: StockRepository,
    private val getAllFavoriteStocks: GetAllFavoriteStocks,
    private val updateAllFavoriteStocks: SaveFavoriteStocksUseCase,
    private val saveWatchlist: SaveWatchlistUseCase,
    private val viewStateMapper: ViewStateMapper
) : BaseViewModel<ViewState, StockListAction>() {

    /**
     * Replaced whole by load and changed in place by toggleFavorite. It is read when setting row
     * flags and by saveFavorites, and membership depends on Ticker equality.
     */
    var favoriteStocks = mutableListOf<Ticker>()
    var allStocks = listOf<Stock>()
    var searchQuery = ""

    /**
     * On an API error allStocks keeps its previous value, which is an empty list before the first
     * success.
     */
    private suspend fun loadCachedStocks() {
        try {
            allStocks = getCachedStocks.loadStocks()
        } catch (exception: APIErrorException) {
            // API errors are ignored
        }
    }

    /**
     * Likewise keeps the previous favourites on an API error.
     */
    private suspend fun loadFavoriteStocks() {
        try {
            favoriteStocks = getAllFavoriteStocks.execute().toMutableList()
        } catch (exception: APIErrorException) {
            // API errors are ignored
        }
    }

    /**
     * Favorites are saved both as favorite stocks and as the watchlist; an API error in the first
     * skips the second, and false tells that they were not saved.
     */
    suspend fun saveFavorites(): Boolean {
        try {
            updateAllFavoriteStocks.saveFavoriteStocks(favoriteStocks)
            saveWatchlist.saveWatchlist(favoriteStocks)
        } catch (exception: APIErrorException) {
            return false
        }
        return true
    }

    fun filterStocks(query: String) {
        val stocksViaTicker = allStocks.filter {
            it.ticker.value.contains(query, ignoreCase = true)
        }

        val stocksViaCompany = allStocks.filter {
            it.company.value.contains(query, ignoreCase = true)
        }

        val stockViaTags = allStocks.filter {
            it.tags.contains(query, ignoreCase = true)
        }

        // Union removes stocks already matched, so a stock whose ticker and company both match
        // appears once, with ticker matches first. An empty query matches every stock.
        val filteredStocks = (stocksViaTicker union (stocksViaCompany union stockViaTags)).toList()

        publishStocks(filteredStocks)
    }

    fun publishStocks(allStocks: List<Stock>) {
        val viewEntities = allStocks.map {
            StockItemViewEntity(
                StockListTitle.TextViewEntity(it.ticker.value),
                StockListSubtitle.TextViewEntity(it.company.value),
                favoriteStocks.contains(it.ticker),
                it.ticker.value
            )
        }

        // Assigned directly rather than posted, and isUpdate keeps its false default, so this
        // counts as a fresh list.
        state.value = ViewState.DataLoaded(viewEntities)
    }

    override fun load() {
        state.value = ViewState.Loading
        viewModelScope.launch {
            // Favourites load first so the flags computed while publishing reflect them.
            loadFavoriteStocks()

            loadCachedStocks()

            // A blank query shows all stocks instead of filtering.
            if (searchQuery.isNotBlank()) {
                filterStocks(searchQuery)
            } else {
                publishStocks(allStocks)
            }
        }
    }

    /** Adds the row's stock to the favourites or takes it out, shows the new flags and keeps the list. */
    fun toggleFavorite(item: StockItemViewEntity) {
        val ticker = Ticker(item.contentId)
        // remove returns false when the ticker is absent. With favourites A and B, toggling B
        // leaves A, and toggling C gives A, B and C.
        if (!favoriteStocks.remove(ticker)) favoriteStocks.add(ticker)
        (state.value as? ViewState.DataLoaded)?.let(FavoriteStatesLambda(this))
        viewModelScope.launch { LoadStockListLambda(this@WatchlistViewModel2)(this) }
    }

    /** Saves the favourites, then goes back. */
    fun refreshWatchlist() {
        viewModelScope.launch { RefreshStockListLambda(this@WatchlistViewModel2)(this) }
    }
}
