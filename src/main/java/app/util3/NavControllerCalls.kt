/*
 * NavController extensions that add the receiver as the first argument and delegate to
 * NavigationExtensions. Two short builders also make TextValue from a resource id or a plain
 * string.
 */
package app.util3

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import text.TextValue

/** Opens the destination [destinationId] of the current graph. */
fun NavController.navigate(destinationId: Int) = NavigationExtensions.navigate(this, destinationId)

/** Opens the destination or graph [id] with its arguments. */
fun NavController.navigateToDestination(id: Int, args: Bundle?) = NavigationExtensions.navigate(this, id, args)

/**
 * Follows the action in directions with no navigation options. It does not check that the
 * destination shown has that action.
 */
fun NavController.navigateWithDirections(directions: NavDirections) = NavigationExtensions.navigate(this, directions)

/** Opens the screen an app link names. */
fun NavController.navigateToDeepLink(url: String) = NavigationExtensions.navigateToDeepLink(this, url)

/** A string resource as a text value. */
fun Int.textFactory(): TextValue = TextFactory.fromResource(this)

/** A plain string as a text value. */
fun String.toTextFactory(): TextValue = TextFactory.fromString(this)
