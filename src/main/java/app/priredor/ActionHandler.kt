/*
 * Turns each PrireDorAction into a UI effect on the given fragment. Dismiss starts item removal on
 * the fragment's stock strip, NavigateToSuccess opens the success screen through the fragment's
 * nav controller, and NavigateBack pops the back stack.
 */
package app.priredor

import androidx.navigation.ActionOnlyNavDirections
import util.navController
import app.util3.navigateSafely
import vc.com.guru.app.wallet.priredor.PrireDorFragment
import vc.com.guruapp.R

class ActionHandler(private val fragment: PrireDorFragment) : Function1<PrireDorAction, Unit> {
    override fun invoke(action: PrireDorAction) {
        when (action) {
            is PrireDorAction.Dismiss -> fragment.binding.strip.onStartRemovingItem()
            is PrireDorAction.NavigateToSuccess -> fragment.navController().navigateSafely(ActionOnlyNavDirections(R.id.action_prireDorFragment_to_prireDorSuccessFragment))
            is PrireDorAction.NavigateBack -> fragment.navController().popBackStack()
        }
    }
}
