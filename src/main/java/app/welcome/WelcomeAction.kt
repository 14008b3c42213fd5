package app.welcome

import app.navigation.Action

/**
 * Actions the welcome screen can emit; only the button click.
 */
sealed class WelcomeAction : Action {
    /**
     * Stateless, so a single object serves every click.
     */
    object ButtonClick : WelcomeAction()
}
