/*
 * Turns each SubscriptionPremiumAction into UI on the given fragment: a purchase error opens a
 * confirm dialog and a purchase success opens a bottom sheet, and both routes end by popping the
 * fragment off the navigation back stack.
 */
package subscriptionui

import app.bottomsheet.AlertBottomSheet2
import app.bottomsheet.ConfirmDialogFragment
import app.fragment.FragmentScopes
import app.text.showBottomSheet
import app.text.showDialog
import vc.com.guru.app.subscriptionpremium.SubscriptionPremiumFragment

class PremiumActionHandler(
    private val fragment: SubscriptionPremiumFragment) {

    operator fun invoke(action: SubscriptionPremiumAction) {
        when (action) {
            is SubscriptionPremiumAction.ErrorSubscriptionPurchase -> {
                // Confirm runs the action's retry callback, while cancel leaves the screen.
                fragment.showDialog(
                    dialog = ConfirmDialogFragment(
                        entity = action.textAlertViewEntity,
                        onConfirm = action.tryAgainAction,
                        onCancel = {
                            FragmentScopes.findNavController(fragment).popBackStack()
                        }
                    ))
            }
            is SubscriptionPremiumAction.SuccessSubscriptionPurchase -> {
                fragment.showBottomSheet(
                    bottomSheet = AlertBottomSheet2(action.bottomSheetViewEntity, {
                        FragmentScopes.findNavController(fragment).popBackStack()
                    }).apply {
                        // Back presses and outside taps don't dismiss the sheet, so the screen is
                        // left through the sheet's callback.
                        isCancelable = false
                    }
                )
            }
        }
    }

}
