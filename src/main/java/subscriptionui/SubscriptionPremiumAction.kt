package subscriptionui

import app.bottomsheet.AlertBottomSheet
import app.bottomsheet.ConfirmDialogFragment
import app.navigation.Action

/**
 * Navigation actions for the premium purchase screen, each carrying the view data its dialog or
 * sheet needs.
 */
sealed class SubscriptionPremiumAction : Action {

    data class SuccessSubscriptionPurchase(
        val bottomSheetViewEntity: AlertBottomSheet.AlertEntity
    ) : SubscriptionPremiumAction()
    /**
     * The retry callback is run when the user confirms the error dialog.
     */
    data class ErrorSubscriptionPurchase(
        val textAlertViewEntity: ConfirmDialogFragment.DialogEntity,
        val tryAgainAction: (() -> Unit)
    ) : SubscriptionPremiumAction()

}
