/*
 * Thin wrappers around NavController.navigate, used by the extension files. navigateSafely adds a
 * check against the destination currently shown.
 */
package app.util3

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

object NavigationExtensions {
    /** Opens the destination or graph [id] with its arguments. */
    fun navigate(navController: NavController, id: Int, bundle: Bundle? = null, navOptions: NavOptions? = null) {
        // bundle becomes the destination's arguments. A null bundle passes none.
        navController.navigate(id, bundle, navOptions)
    }

    fun navigate(navController: NavController, directions: NavDirections, navOptions: NavOptions? = null) {
        navController.navigate(directions, navOptions)
    }

    /** Opens the screen a deep link names, as an app link would. */
    fun navigateToDeepLink(navController: NavController, url: String) {
        // The url is parsed into a Uri and matched against the graph's deep links. NavController
        // throws when no deep link matches.
        navController.navigate(Uri.parse(url))
    }

    /**
     * Navigates only when the screen shown has the action: a second tap, arriving after the first one already left
     * that screen, does nothing instead of throwing.
     */
    fun navigateSafely(navController: NavController, directions: NavDirections, navOptions: NavOptions?) {
        // With no current destination, the safe call yields null and nothing happens. The action
        // id is looked up only on the destination shown, so an action that belongs to another
        // screen is ignored.
        if (navController.currentDestination?.getAction(directions.actionId) != null) {
            navController.navigate(directions, navOptions)
        }
    }
}

/**
 * Safe navigation with no navigation options.
 */
fun NavController.navigateSafely(directions: NavDirections) = NavigationExtensions.navigateSafely(this, directions, null)

/**
 * Inside this extension, the member NavController.navigate takes precedence. The call therefore
 * skips the destination check, and it throws for an action the shown screen lacks.
 */
fun NavController.navigateTo(directions: NavDirections) = navigate(directions)
