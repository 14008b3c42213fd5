/*
 * Dispatches watchlist actions to the fragment. Most lead to navigation through the fragment's
 * NavController via NavigationExtensions; others log analytics, hand a link to the deep-link view
 * model or show a bottom sheet.
 */
package app.watchlist

import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.explore.Analytics
import app.text.BottomSheetDisplay
import app.util3.NavigationExtensions
import vc.com.guru.app.stockdetails.StockDetailsData
import vc.com.guru.app.subscriptionpremium.SubscriptionKeyType
import vc.com.guru.app.watchlist.WatchlistFragment
import vc.com.guruapp.R
import stockdetails.ui.StockDetailsFragmentArgs

class WatchlistActionHandler(private val fragment: WatchlistFragment): (WatchlistAction) -> Unit {
    override fun invoke(action: WatchlistAction) {
        when (action) {
            is WatchlistAction.EmptyAction -> if (fragment.activity != null) {
                // Runs only while the fragment is attached to an activity, and otherwise the empty
                // action is dropped. It opens the stock list graph sliding in from the bottom and
                // sliding back out on pop.
                val controller = NavHostFragment.findNavController(fragment)
                val navOptions = NavOptions.Builder()
                    .setEnterAnim(R.anim.slide_in_bottom)
                    .setExitAnim(R.anim.fade_out)
                    .setPopExitAnim(R.anim.slide_out_bottom)
                    .build()
                NavigationExtensions.navigate(controller, R.id.stocks_list_graph, navOptions = navOptions)
            }
            is WatchlistAction.OpenStockDetails -> if (fragment.activity != null) {
                // Guarded by the same activity check, the action's six fields are packed into
                // StockDetailsData and passed as the details fragment's argument bundle.
                NavigationExtensions.navigate(
                    NavHostFragment.findNavController(fragment), R.id.stock_details_graph,
                    StockDetailsFragmentArgs(
                        StockDetailsData(
                            action.ticker, action.company, action.price,
                            action.variationPercent, action.type, action.pendency
                        )
                    ).toBundle()
                )
            }
            is WatchlistAction.OpenWelcome -> NavigationExtensions.navigate(
                NavHostFragment.findNavController(fragment),
                action.direction
            )
            is WatchlistAction.UseTriggerLink -> {
                // The pendency type code is lowercased before it is logged as the type parameter
                // of the trigger_card event; after that, the link goes to the deep-link view
                // model.
                val type = action.pendency.type.code.lowercase()
                Analytics.reportEvent(
                    "type", type, fragment.eventLogger,
                    "trigger_card", fragment.screenName
                )
                fragment.deepLinkViewModel.value.handleUrl(action.link)
            }
            is WatchlistAction.OpenDeepLinkDestination -> {
                NavigationExtensions.navigateToDeepLink(NavHostFragment.findNavController(fragment), action.url)
            }
            is WatchlistAction.OpenAlertDialog -> BottomSheetDisplay.show(
                fragment,
                BrasatorDialogFragment(
                    action.alertDialog
                )
            )
            WatchlistAction.DismissAction -> {
                // Reached when AddBrasatorAction finds the filter unavailable, this opens the
                // premium screen for the BRASATOR subscription key.
                NavigationExtensions.navigate(NavHostFragment.findNavController(fragment), WatchlistMainFragmentDirections.actionWatchlistToPremiumFragment(
                    SubscriptionKeyType.BRASATOR
                ))
            }
            is UserPropertyAction -> {
                // Stores the key and value as a user property on the fragment's event logger.
                fragment.eventLogger.setUserProperty(action.key, action.value)
            }
            is AnalyticsEventAction -> {
                // Events without a key are skipped.
                action.key?.let { fragment.eventLogger.pushEvent(it, action.value) }
            }
        }
    }


}
