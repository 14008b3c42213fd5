/*
 * Navigation outcomes posted by AldaVikViewModel: leave the welcome screen, or sign in.
 */
package aldavik

import app.navigation.Action

sealed class WelcomeAction : Action {
    object Continue : WelcomeAction()
    data class SignIn(val preRegisterId: String) : WelcomeAction()
}
