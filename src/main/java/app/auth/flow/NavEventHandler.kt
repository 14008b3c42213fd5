package app.auth.flow

import app.deeplink.AppDeepLinkAction
import app.deeplink.AppDestination
import app.deeplink.IntentAction
import app.util3.NavigationExtensions
import v3.StockDetailsAllAction
import vc.com.guru.app.navigation.MainNavActivity
import vc.com.guru.design.component.bottomnavigation.GuruBottomNavigationView
import vc.com.guruapp.R

/**
 * Routes navigation events to the activity; help routes, tab switches, external intents and in-app
 * destinations each take a separate path.
 */
class NavEventHandler(val activity: MainNavActivity) : Function1<NavigationEvent, Unit> {

    override fun invoke(event: NavigationEvent) {
        when (event) {
            NavigationEvent.Home -> {
                val viewModel = activity.authViewModel
                // Home re-checks the session only when one is stored, so signed-out users trigger
                // no check.
                if (viewModel.checkUserAuthenticated.hasStoredSession()) viewModel.events2.send(
                    AuthEvent.CheckSession
                )
            }

            is NavigationEvent.NavigateTo -> {
                val destination = event.destination
                if (destination is AppDeepLinkAction.HelpRoute) {
                    val args = destination.arguments.bundle
                    // A missing "message" argument passes null to the help desk.
                    val message = args.getString("message")
                    activity.helpDesk.show(message)
                } else {
                    if (destination is AppDestination) {
                        val binding = activity.binding
                        val view = binding.firstContent
                        // Switch the bottom tab first; navigation continues once the tab is selected.
                        if (((view as GuruBottomNavigationView).selectedItemId) != destination.graphId) {
                            activity.pendingDestination = destination
                            (binding.firstContent as GuruBottomNavigationView).selectedItemId =
                                destination.graphId
                            return
                        }
                    }
                    // Intent destinations are checked before AppDestination, so a type that is
                    // both launches an activity instead of navigating.
                    if (destination is IntentAction) {
                        activity.deepLinkLauncher.launch(destination.getIntent())
                    } else if (destination is AppDestination) {
                        var navOptions = destination.navOptions
                        // Destinations without their own options get slide-up-from-bottom
                        // animations and a cleared back stack.
                        if (navOptions == null) {
                            val builder = StockDetailsAllAction.Builder()
                                .apply {
                                    enterAnim = R.anim.slide_in_bottom
                                    exitAnim = R.anim.fade_out
                                    popExitAnim = R.anim.slide_out_bottom
                                }
                            navOptions = SlideUpTransitionConfig(builder).build()
                        }
                        // Only deep link actions carry arguments; other destinations navigate with
                        // a null bundle.
                        if (destination is AppDeepLinkAction) {
                            val args = destination.arguments.bundle
                            NavigationExtensions.navigate(
                                activity.currentNavController,
                                destination.id,
                                args,
                                navOptions
                            )
                        } else {
                            NavigationExtensions.navigate(
                                activity.currentNavController,
                                destination.id,
                                null,
                                navOptions
                            )
                        }
                    }
                }
            }

            is NavigationEvent.NavigateToUri -> {
                NavigationExtensions.navigateToUri(
                    activity.currentNavController,
                    event.deepLinkNav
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
