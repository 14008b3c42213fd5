package app.welcome

import app.fragment.FragmentScopes
import vc.com.guru.app.welcome.WelcomeFragment

/**
 * Used as a plain function from action to Unit, so it can be passed where a lambda is expected.
 */
class WelcomeActionHandler(private val fragment: WelcomeFragment) : (WelcomeAction)  -> Unit {

    /**
     * The when is exhaustive over the sealed class, so adding an action fails to compile until
     * handled here.
     */
    override fun invoke(action: WelcomeAction) = when(action) {
        // Either way the welcome leaves the stack and the tab it covered shows.
        is WelcomeAction.ButtonClick, WelcomeAction.ContinueWithoutEmail -> FragmentScopes.findNavController(fragment).popBackStack().let {}
    }

}
