package app.util3

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

object NavigationExtensions {
    /**
     * Navigates only when the screen shown has the action: a second tap, arriving after the first one already left
     * that screen, does nothing instead of throwing.
     */
    fun navigateSafely(navController: NavController, directions: NavDirections, navOptions: NavOptions?) {
        if (navController.currentDestination?.getAction(directions.actionId) != null) {
            navController.navigate(directions, navOptions)
        }
    }
}

fun NavController.navigateSafely(directions: NavDirections) = NavigationExtensions.navigateSafely(this, directions, null)
