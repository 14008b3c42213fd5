package app.watchlist

import app.flow.post
import vc.com.guru.app.watchlist.WatchlistViewModel

internal suspend fun loadBrasatorPremiumCoroutine(viewModel: WatchlistViewModel) {
    // The access flag is sent as a user property, using the boolean's text form as the value.
    val hasPremium = viewModel.canUseBrasatorFilter.hasBrasatorAccess()
    viewModel.events.post(UserPropertyAction("has_brasator_premium", hasPremium.toString()))
}
