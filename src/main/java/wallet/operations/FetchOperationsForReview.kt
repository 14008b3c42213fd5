/*
 * Asks the wallet service for the operations for review and wraps each returned ticker as an
 * Operation, in response order, inside one OperationsForReview.
 */
package wallet.operations

import vc.com.guru.app.usecase.stock.Ticker
import vc.com.guru.app.usecase.wallet.Operation
import vc.com.guru.app.usecase.wallet.OperationsForReview
import wallet3.GetOperationsForReview

class FetchOperationsForReview(
    private val dependencies: ReviewDependencies
) {

    suspend operator fun invoke(): OperationsForReview {
        return OperationsForReview(
            listOperations = dependencies.walletService.executeWithDeadline(
                GetOperationsForReview
            ).tickersList.map { Operation(Ticker(it)) }
        )
    }
}
