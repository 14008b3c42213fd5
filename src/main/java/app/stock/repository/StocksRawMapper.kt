/*
 * Turns the raw stock payload fetched from the stocks store into Stock objects, dropping and
 * reporting entries that lack a ticker or company.
 */
package app.stock.repository

import app.stock.Stock
import java.text.Normalizer
import vc.com.guru.app.usecase.stock.Company
import vc.com.guru.app.usecase.stock.SecurityType
import vc.com.guru.app.usecase.stock.Ticker

class StocksRawMapper(private val dependencies: StockSourceDependencies) {

    suspend fun map(): List<Stock> {
        val mapper = dependencies.stockMapper
        return dependencies.stocksRepository.fetchStocksRaw()?.let { stocksRaw ->
            stocksRaw.symbols
                ?.filterNotNull()
                ?.filter {
                    // Each rejected entry is reported as an exception but does not stop the
                    // mapping; only a missing payload or a missing symbol list throws.
                    if (it.company == null || it.ticker == null) {
                        mapper.errorTracker.reportException(IllegalArgumentException("Invalid stock: $it"))
                        false
                    } else true
                }?.map {
                    // Tags are joined with dots and decomposed to NFD so that the combining marks
                    // can be removed, so [Café, Tech] becomes Cafe.Tech, and null tags become an
                    // empty string.
                    Stock(
                        ticker = Ticker(it.ticker.orEmpty()),
                        company = Company(it.company.orEmpty()),
                        type = it.type?.let { SecurityType.fromLabel(it) },
                        // joined tags with accents stripped
                        tags = it.tags?.joinToString(".")?.let { Normalizer.normalize(it, Normalizer.Form.NFD).replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "") }.orEmpty()
                    )
                }
                ?: throw IllegalArgumentException("Failed to map StockElementRaw collection")
        } ?: throw IllegalArgumentException("Failed to map StocksRaw")
    }
}
