/*
 * Invoked like a function; the caller suspends while FetchOperationHistory runs, and its list,
 * which may itself be null, comes back unchanged.
 */
package operations

import app.form.BrokerEntry
import kotlinx.coroutines.withContext
import wallet.operations.FetchOperationHistory
import wallet.operations.HistoryDependencies

/**
 * The operations of one ticker (WS/GetOperationHistory); the blocking call runs on the io
 * dispatcher. No ticker gives no history.
 */
class GetOperationHistory(private val dependencies: HistoryDependencies) {

    suspend operator fun invoke(ticker: String?): List<BrokerEntry>? {
        // Returning here skips both the dispatcher switch and the request.
        val symbol = ticker ?: return null
        return withContext(dependencies.guruDispatcher.io()) { FetchOperationHistory(dependencies, symbol).invoke() }
    }
}
