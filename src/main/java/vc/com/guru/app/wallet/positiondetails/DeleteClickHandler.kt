/*
 * Handles a delete tap on a position transaction row. It converts the row's contentId with
 * toInt(), looks the operation up in the view model's operationLookup, and posts an
 * OpenDeleteConfirmation event to the view model's events. The event carries the confirmation
 * dialog texts and the operation's id.
 */
package vc.com.guru.app.wallet.positiondetails

import app.positiondetails.PositionDetailsAction
import app.positiondetails.PositionTransactionViewEntity
import app.bottomsheet.ConfirmDialogFragment
import app.flow.LiveDataUtils
import app.util3.TextFactory

class DeleteClickHandler(
    private val fragment: PositionDetailsFragment
) : (PositionTransactionViewEntity) -> Unit {

    override fun invoke(item: PositionTransactionViewEntity) {
        val vm = fragment.viewModel

        // When no operation matches the id, nothing is posted and the tap has no effect.
        vm.operationLookup.getItem(item.contentId.toInt())?.also { operation ->
            LiveDataUtils.postEvent(
                vm.events,
                PositionDetailsAction.OpenDeleteConfirmation(
                    ConfirmDialogFragment.ViewEntity(
                        title = TextFactory.fromString("Confirmar exclusão"),
                        description = TextFactory.fromString("Deseja excluir esta operação?"),
                        actionText = TextFactory.fromString("Confirmar"),
                        cancelText = TextFactory.fromString("Cancelar")
                    )
                    ,
                    operationId = operation.id
                )
            )
        }
    }
}
