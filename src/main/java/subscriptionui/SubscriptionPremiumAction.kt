/*
 * Events the premium screen posts for one-off UI: a success carrying bottom sheet content, or an
 * error carrying dialog content and the retry callback for its confirm button.
 */
package subscriptionui

import app.bottomsheet.AlertBottomSheet2
import app.bottomsheet.ConfirmDialogFragment
import app.navigation.Action

sealed class SubscriptionPremiumAction : Action {

    data class SuccessSubscriptionPurchase(
        val bottomSheetViewEntity: AlertBottomSheet2.ViewEntity
    ) : SubscriptionPremiumAction()
    data class ErrorSubscriptionPurchase(
        val textAlertViewEntity: ConfirmDialogFragment.ViewEntity,
        val tryAgainAction: (() -> Unit)
    ) : SubscriptionPremiumAction()

}
