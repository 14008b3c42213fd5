/*
 * Navigation target made of a graph id, a destination id and optional NavOptions.
 */
package app.deeplink

import androidx.navigation.NavOptions

interface DeepLinkTarget : Destination {
    val graphId: Int
    val navOptions: NavOptions?
    val id: Int
}
