/*
 * Resolves one ticker string to a Stock from the stocks DAO. The lookup runs on the I/O
 * dispatcher, and the result is null when no row matches.
 */
package app.stock

import kotlinx.coroutines.withContext
import app.stock4.StocksRepository
import app.theme.DispatcherProvider
import vc.com.guru.app.usecase.stock.Company
import vc.com.guru.app.usecase.stock.SecurityType
import vc.com.guru.app.usecase.stock.Ticker

class StockFetcher(
    private val dispatcher: DispatcherProvider,
    private val stocksRepository: StocksRepository
) {

    suspend fun fetchStock(ticker: String): Stock? =
        withContext(dispatcher.io()) {
        // A trailing "F" marks the fractional-lot ticker; look up the full-lot one
        val tickerWithoutDecimalSuffix =
            if (ticker.endsWith("F", ignoreCase = true)) ticker.dropLast(1) else ticker
        // The suffix check ignores case but the rest is passed unchanged, so "abcd3f" queries
        // "abcd3".
        val tickerDb = stocksRepository.stocksDao.getByTicker(tickerWithoutDecimalSuffix)
        if (tickerDb == null) {
            return@withContext null
        } else {
            val tags = tickerDb.tags
            val type = tickerDb.tickerType
            // A null type label leaves securityType null and fromLabel is never called.
            val securityType = type?.let { SecurityType.fromLabel(it) }
            return@withContext Stock(
                Ticker(tickerDb.ticker),
                Company(tickerDb.company),
                securityType,
                tags
            )
        }
    }
}
