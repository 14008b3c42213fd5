/*
 * Closed set of one-shot effects for the wallet screen, delivered through the navigation Action
 * type, so a when over WalletEffect can be exhaustive.
 */
package app.wallet.tasks

import app.bottomsheet.AlertBottomSheet
import app.guru.ui.GuruDialogViewEntity
import app.navigation.Action
import vc.com.guru.app.usecase.stock.Ticker
import vc.com.guru.app.usecase.wallet.OperationsForReview

sealed class WalletEffect : Action {
    object WalletRefreshEffect : WalletEffect()
    object WalletClosedEffect : WalletEffect()
    data class OpenAlertDialogEffect(
        val alertDialog: GuruDialogViewEntity
    ) : WalletEffect()

    /**
     * The action is nullable because WalletBottomSheetMapper passes its own optional action
     * straight through.
     */
    data class OpenBottomSheet(
        val bottomSheetAlert: AlertBottomSheet.ViewEntity,
        val action: (() -> Unit)?
    ) : WalletEffect()

    object WalletReloadEffect : WalletEffect()

    data class OpenCeiReviewEffect(val operationsForReview: OperationsForReview) : WalletEffect()

    /**
     * Both fields have defaults, so KnowMoreUrlEffect() carries a null url and isLogged false.
     */
    data class KnowMoreUrlEffect(
        val url: String? = null,
        val isLogged: Boolean = false
    ) : WalletEffect()

    data class OpenPositionDetailsEffect(val ticker: Ticker) : WalletEffect()
    object WalletEmptyEffect : WalletEffect()
}
