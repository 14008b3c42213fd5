/*
 * Loaders and state mappers for the watchlist's portfolio profitability section.
 */
package app.watchlist

import vc.com.guru.app.watchlist.WatchlistViewModel
import vc.com.guru.design.component.brasator.BrasatorFilter
import vc.com.guru.services.base.repository.APIErrorException

/** The portfolio's profitability over [filter] for the chart; a failed call keeps the last one. */
internal suspend fun brasatorLoader(viewModel: WatchlistViewModel, filter: BrasatorFilter) {
    try {
        // The stats for the filter replace the value of tickersState. An APIErrorException leaves
        // the value unchanged, and other exceptions propagate.
        viewModel.tickersState.value = viewModel.getWalletStats.getStats(filter)
    } catch (e: APIErrorException) {
    }
}

/** Without the portfolio feature the result and chart rows are left out. */
internal class BrasatorWelcomeDisabledLambda(private val viewModel: WatchlistViewModel) : (WatchlistViewState) -> WatchlistViewState {
    /**
     * Clearing the optional fields is left entirely to the view model's mapper.
     */
    override fun invoke(state: WatchlistViewState): WatchlistViewState = viewModel.viewStateMapper.resetOptionalFields(state)
}

/** Where a longer period starts: the chart's last profitability and result. */
data class BrasatorInput(val brasator: Double, val result: Double)
