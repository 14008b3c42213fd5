package app.welcome

import app.navigation.Action

/**
 * Actions the welcome screen can emit: the button click and going on without an e-mail.
 */
sealed class WelcomeAction : Action {
    /**
     * Stateless, so a single object serves every click.
     */
    object ButtonClick : WelcomeAction()

    object ContinueWithoutEmail : WelcomeAction()
}
