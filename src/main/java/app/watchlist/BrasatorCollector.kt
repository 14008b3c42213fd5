/*
 * Routes a brasator filter either to the loader or to a state update, depending on the view
 * model's welcome flag.
 */
package app.watchlist

import app.viewmodel.update
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import vc.com.guru.app.watchlist.WatchlistViewModel
import vc.com.guru.design.component.brasator.BrasatorFilter

internal suspend fun brasatorCollector(viewModel: WatchlistViewModel, it: BrasatorFilter) {
    if (viewModel.welcomeEnabled) {
        // Launched and not awaited, so this returns before loading finishes.
        viewModel.viewModelScope.launch {
            brasatorLoader(viewModel, it)
        }
    } else {
        viewModel.state.update(BrasatorWelcomeDisabledLambda(viewModel))
    }
}
