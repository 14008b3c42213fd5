package app.welcome

import app.router.getNavigator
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
        is WelcomeAction.ButtonClick -> fragment.getNavigator().navigateNext()
    }

}
