package app.watchlist

import app.stock2.StockData
import java.util.SortedMap
import vc.com.guru.app.usecase.stock.Ticker

/**
 * Only keys already in the map are updated, so the result keeps the map's sorted key order, not
 * the list order. An empty map short-circuits to an empty list.
 */
object FavoriteStocksFilter {
    // Refreshes the favorites in place with the matching entries of the list; tickers not already favorited are ignored.
    fun filter(favoriteStockMap: SortedMap<Ticker, StockData>, stockDataList: List<StockData>): List<StockData> {
        if (favoriteStockMap.isEmpty()) return emptyList()
        else {
            stockDataList.forEach { nullableStockData ->
                if (favoriteStockMap.containsKey(nullableStockData.ticker)) {
                    // Writes through to the caller's map, so the refreshed entry outlives this
                    // call.
                    favoriteStockMap[nullableStockData.ticker] = nullableStockData
                }
            }
            return favoriteStockMap.values.toList()
        }
    }
}
