/*
 * Invoked like a function with an operation id; the caller suspends until FetchOperation finishes,
 * and whatever that call returns is dropped.
 */
package operations

import kotlinx.coroutines.withContext
import wallet.operations.FetchOperation
import wallet.operations.OperationDependencies

/**
 * Deletes one operation of the wallet (WS/DeleteOperation); the blocking call runs on the io
 * dispatcher.
 */
class RemoveOperation(private val dependencies: OperationDependencies) {

    suspend operator fun invoke(operationId: Long) {
        withContext(dependencies.guruDispatcher.io()) { FetchOperation(dependencies, operationId).invoke() }
    }
}
