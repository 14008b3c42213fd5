/*
 * Sends one position update: invoke unwraps the ticker's value and passes it, with the average
 * price, to executeWithDeadline.
 */
package wallet2

import wallet3.UpdateReviewedOperationCall

internal class AddPositionLambda(
    private val deps: PositionDependencies,
    private val input: PositionToUpdate,
) {

    suspend operator fun invoke() = deps.walletService.executeWithDeadline(
        UpdateReviewedOperationCall(
            ticker = input.ticker.value,
            averagePrice = input.averagePrice
        )
    )
}
