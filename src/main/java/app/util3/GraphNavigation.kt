package app.util3

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDirections

/** Opens the graph or destination [id] with its arguments. */
fun NavController.navigateToGraph(id: Int, args: Bundle? = null) = NavigationExtensions.navigate(this, id, args)

/** Follows the action that [directions] names. */
fun NavController.navigateByDirections(directions: NavDirections) = NavigationExtensions.navigate(this, directions)
