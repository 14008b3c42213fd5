/*
 * Maps each ticker's value through the holder's mapper, then inserts every resulting entity in one
 * call.
 */
package favorites

import vc.com.guru.app.usecase.stock.Ticker

class FavoriteStocksMappingLambda(val tickers: List<Ticker>, val dependencies: FavoriteStocksHolder) {
    suspend fun invoke() {
        val entityMapperAction = tickers.map { val tickerString = it.value
            dependencies.favoriteStockEntityMapper.map(tickerString)
        }
        // Runs on the caller's context, with no dispatcher switch here.
        dependencies.favoriteStocksRepository.dataSource.insertArray(*entityMapperAction.toTypedArray())
    }
}
