/*
 * Maps each SelectorAction from the add-transaction screen to a navigation call; actions without a
 * branch, such as BackAction, do nothing.
 */
package app.addtransaction

import androidx.navigation.ActionOnlyNavDirections as NavigationAction
import util.navController
import vc.com.guru.app.wallet.transaction.AddTransactionFragment
import vc.com.guruapp.R

class ActionNavigator(
    private val fragment: AddTransactionFragment
) : (SelectorAction) -> Unit {
    override fun invoke(action: SelectorAction) {
        when (action) {
          SelectorAction.OpenBrokerSelector -> {
            fragment.navController().navigate(
              NavigationAction(R.id.action_addTransactionFragment_to_brokerSelectorFragment)
            )
          }
          SelectorAction.CloseAction -> {
            fragment.navController().apply {
              val id = previousBackStackEntry?.destination?.id
              // When the screen below is position details, step back one; otherwise pop to the
              // wallet destination, which stays on the stack because inclusive is false.
              if (id != null && id == R.id.positionDetailsFragment) {
                navigateUp()
              } else {
                popBackStack(R.id.wallet, false)
              }
            }
          }
          else -> {
          }
        }
    }
}
