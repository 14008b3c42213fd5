package vc.com.guru.app.watchlist

import bg.Signal
import j.viewModelScope
import kotlinx.coroutines.launch

class WatchlistLoadCoroutine(private val viewModel: WatchlistViewModel) {

    // The received value is ignored; each call starts a new coroutine in the view model's scope.
    suspend fun invoke(signal: Signal) {
        // Returns as soon as the job is launched, without waiting for the load, so repeated
        // signals can run loads concurrently.
        viewModel.viewModelScope.launch {
            viewModel.loadWatchlist()
        }
    }
}
