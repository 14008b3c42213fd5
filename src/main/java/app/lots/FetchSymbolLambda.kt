/*
 * Packages a fetch for one symbol as a suspend function value: it takes getLots from the
 * repository and runs a StockLotsFetcher under that object's io() context, returning the fetcher's
 * result unchanged.
 */
package app.lots

import app.providers.StockLotsFetcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class FetchSymbolLambda(
    private val symbolRepository: EditableStepFactory,
    private val symbol: String,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val dependencies = symbolRepository.getLots
        return withContext(dependencies.guruDispatcher.io()) {
            // The fetcher gets the withContext scope, not the scope passed to invoke.
            StockLotsFetcher(dependencies, symbol).invoke(this)
        }
    }
}
