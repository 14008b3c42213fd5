/*
 * Navigation requests posted by DeepLinkViewModel: a resolved destination, a URI request, share
 * text, an external link, closing, or going home.
 */
package app.auth.flow

import app.deeplink.Destination
import androidx.navigation.NavDeepLinkRequest
import app.navigation.Action

sealed class NavigationEvent : Action {
    data class NavigateTo(val destination: Destination) : NavigationEvent()
    data class NavigateToUri(val deepLinkNav: NavDeepLinkRequest) : NavigationEvent()
    data class Share(val message: String) : NavigationEvent()
    data class OpenLink(val link: String) : NavigationEvent()
    object Close : NavigationEvent()
    object Home : NavigationEvent()
}
