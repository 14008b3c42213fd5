/*
 * One-shot navigation requests that the position details screen posts as events.
 * PositionDetailsActionHandler maps each subclass to a screen or a dialog.
 */
package app.positiondetails

import app.bottomsheet.ConfirmDialogFragment
import app.navigation.Action
import vc.com.guru.app.usecase.stock.Ticker
import vc.com.guru.app.usecase.wallet.transaction.Transaction

sealed class PositionDetailsAction : Action {
    data class OpenAddOperation(
        val ticker: Ticker
    ) : PositionDetailsAction()
    data class OpenEditOperation(
        val transaction: Transaction
    ) : PositionDetailsAction()
    /**
     * operationId is handed to PositionDetailsRefreshLambda only after the user confirms the
     * dialog.
     */
    data class OpenDeleteConfirmation(
        val confirmationAlert: ConfirmDialogFragment.ViewEntity,
        val operationId: Long
    ) : PositionDetailsAction()
    data class OpenStockDetails(
        val ticker: Ticker
    ) : PositionDetailsAction()
}
