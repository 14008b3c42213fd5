/*
 * Carries out each WelcomeAction on the fragment's navigation controller. Continue pops the
 * welcome screen off the back stack. SignIn navigates to the preregister activity and passes
 * preRegisterId as preregisterType.
 */
package aldavik

import app.fragment.FragmentScopes
import app.util3.navigateTo
import vc.com.guru.app.welcome.aldavik.AldaVikFragment

class WelcomeActionHandler(
    val fragment: AldaVikFragment
) : (WelcomeAction) -> Unit {
    override fun invoke(action: WelcomeAction) {
        if (action == WelcomeAction.Continue) {
            FragmentScopes.findNavController(fragment).popBackStack()
        } else if (action is WelcomeAction.SignIn) {
            FragmentScopes.findNavController(fragment).navigateTo(
                ToPreregisterActivity(action.preRegisterId)
            )
        }
    }

}
