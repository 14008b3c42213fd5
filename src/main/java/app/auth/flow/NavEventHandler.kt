/*
 * Carries out navigation events on the main activity. Home re-checks a stored session, NavigateTo
 * routes by destination kind, and the other events forward to activity methods. For a tab
 * destination it first makes sure the bottom navigation shows the right tab: if not, it saves the
 * destination in pendingDestination, switches the tab and does nothing more for that event here.
 */
package app.auth.flow

import app.deeplink.DeepLinkRoute
import app.deeplink.DeepLinkTarget
import app.deeplink.IntentDestination
import androidx.navigation.NavOptions
import vc.com.guru.app.navigation.MainNavActivity
import vc.com.guru.design.component.bottomnavigation.GuruBottomNavigationView
import vc.com.guruapp.R

class NavEventHandler(val activity: MainNavActivity) : Function1<NavigationEvent, Unit> {

    override fun invoke(event: NavigationEvent) {
        when (event) {
            NavigationEvent.Home -> {
                val viewModel = activity.authViewModel
                if (viewModel.checkUserAuthenticated.hasStoredSession()) viewModel.eventChannel.trySend(
                    AuthEvent.CheckSession
                )
            }

            is NavigationEvent.NavigateTo -> {
                val destination = event.destination
                // Help routes open a help dialog instead of navigating. The message comes from the
                // route's "message" argument and may be null.
                if (destination is DeepLinkRoute.HelpRoute) {
                    val args = destination.arguments.bundle
                    val message = args.getString("message")
                    activity.helpDesk.showHelpDialog(message)
                } else {
                    if (destination is DeepLinkTarget) {
                        val binding = activity.binding
                        val view = binding.firstContent
                        // Switch the bottom tab first; navigation continues once the tab is selected.
                        if (((view as GuruBottomNavigationView).selectedItemId) != destination.graphId) {
                            // Example: the selected tab is A and the destination's graph is B, so
                            // the destination is saved, the tab is set to B, and the method
                            // returns without navigating.
                            activity.pendingDestination = destination
                            (binding.firstContent as GuruBottomNavigationView).selectedItemId =
                                destination.graphId
                            return
                        }
                    }
                    // Intent destinations go through the activity's launcher instead of the nav
                    // controller.
                    if (destination is IntentDestination) {
                        activity.deepLinkLauncher.launch(destination.intent)
                    } else if (destination is DeepLinkTarget) {
                        var navOptions = destination.navOptions
                        // A destination without its own options slides up from the bottom. Through
                        // SlideUpTransitionConfig it also pops back to the start of its tab's
                        // graph while keeping the graph itself.
                        if (navOptions == null) {
                            val builder = NavOptions.Builder()
                                .setEnterAnim(R.anim.slide_in_bottom)
                                .setExitAnim(R.anim.fade_out)
                                .setPopExitAnim(R.anim.slide_out_bottom)
                            navOptions = SlideUpTransitionConfig(builder, destination.graphId).build()
                        }
                        // Only DeepLinkRoute destinations carry arguments; other targets navigate
                        // with a null bundle.
                        if (destination is DeepLinkRoute) {
                            val args = destination.arguments.bundle
                            activity.currentNavController.navigate(destination.id,
                                args,
                                navOptions
                            )
                        } else {
                            activity.currentNavController.navigate(destination.id,
                                null,
                                navOptions
                            )
                        }
                    }
                }
            }

            is NavigationEvent.NavigateToUri -> {
                activity.currentNavController.navigate(event.deepLinkNav
                )
            }

            is NavigationEvent.Share -> {
                activity.shareMessage(event.message)
            }

            is NavigationEvent.OpenLink -> {
                activity.openLink(event.link)
            }

            is NavigationEvent.Close -> {
                activity.close()
            }

        }
    }
}
