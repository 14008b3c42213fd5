/*
 * Refreshes the watchlist's balance card from the bank account info, then recomputes the view
 * state.
 */
package app.watchlist

import app.viewmodel.update
import bankaccount2.FetchBankAccountInfo
import kotlinx.coroutines.CoroutineScope
import vc.com.guru.app.watchlist.WatchlistViewModel
import vc.com.guru.services.base.repository.APIErrorException

/** The balance card: the bank account's balance to invest; a failed call leaves the card as it was. */
class BalanceRefresher(private val viewModel: WatchlistViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only APIErrorException is swallowed. Any other failure propagates to the caller.
        try {
            // A new FetchBankAccountInfo is built on each run from the view model's
            // getBankAccountInfo. Its result replaces accountInfo before the state update runs,
            // and a failed call skips both steps.
            viewModel.accountInfo = FetchBankAccountInfo(viewModel.getBankAccountInfo).invoke()
            viewModel.state.update(RecomputeStateLambda(viewModel))
        } catch (e: APIErrorException) {
        }
    }
}
