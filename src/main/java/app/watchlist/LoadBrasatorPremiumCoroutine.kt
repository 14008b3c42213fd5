/*
 * Reports brasator access as the "has_brasator_premium" user property by posting a
 * UserPropertyAction that holds the access result's string form.
 */
package app.watchlist

import app.flow.postEvent
import vc.com.guru.app.watchlist.WatchlistViewModel

internal suspend fun loadBrasatorPremiumCoroutine(viewModel: WatchlistViewModel) {
    val hasPremium = viewModel.canUseBrasatorFilter.hasBrasatorAccess()
    viewModel.events.postEvent(UserPropertyAction("has_brasator_premium", hasPremium.toString()))
}
