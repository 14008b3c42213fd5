/*
 * Removes one operation, then reloads the operations of the current ticker. If the removal throws,
 * the method returns early, so no reload follows a failed removal.
 */
package app.positiondetails

import vc.com.guru.app.wallet.positiondetails.PositionDetailsViewModel

class PositionDetailsRefreshLambda(
    private val model: PositionDetailsViewModel,
    private val positionId: Long
) {
    suspend operator fun invoke() {
        try {
            model.removeOperation(positionId)
        } catch (e: Exception) {
            return
        }

        // Reload the operations of the current ticker after the removal.
        try {
            // A null ticker skips the reload, and any reload error is dropped.
            model.tickerSymbol?.let { ticker ->
                model.operationLookup.loadData(ticker)
            }
        } catch (e: Exception) {
        }
    }
}
