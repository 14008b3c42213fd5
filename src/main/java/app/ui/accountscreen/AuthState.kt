/*
 * Lists the two auth outcomes the screen reacts to, as navigation actions.
 */
package app.ui.accountscreen

import app.navigation.Action

sealed class AuthState : Action {
    object Unregistered : AuthState()
    object NeedsBrokerLink : AuthState()
}
