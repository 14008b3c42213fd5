/*
 * Sends a DeleteOperationCall for one operation id through the wallet service's
 * executeWithDeadline and returns its result.
 */
package wallet.operations

import wallet3.DeleteOperationCall

class FetchOperation(
    private val dependencies: OperationDependencies,
    private val operationId: Long,
) {
    suspend operator fun invoke() =
        dependencies.walletService.executeWithDeadline(DeleteOperationCall(operationId))
}
