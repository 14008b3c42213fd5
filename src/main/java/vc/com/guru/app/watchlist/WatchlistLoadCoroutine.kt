package vc.com.guru.app.watchlist

import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class WatchlistLoadCoroutine(private val viewModel: WatchlistViewModel) : suspend (CoroutineScope) -> Unit {

    // The received value is ignored; each call starts a new coroutine in the view model's scope.
    override suspend fun invoke(signal: CoroutineScope) {
        // Returns as soon as the job is launched, without waiting for the load, so repeated
        // signals can run loads concurrently.
        viewModel.viewModelScope.launch {
            viewModel.loadWatchlist()
        }
    }
}
