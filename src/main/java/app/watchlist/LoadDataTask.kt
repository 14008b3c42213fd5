/*
 * Loads the signed-in user's pendency, folds it into the watchlist state, and then asks the review
 * holder to prompt.
 */
package app.watchlist

import app.flow.postEvent
import app.viewmodel.update
import kotlinx.coroutines.CoroutineScope
import vc.com.guru.app.watchlist.WatchlistViewModel
import vc.com.guru.services.base.repository.APIErrorException

/**
 * The signed-in user's pendency card; a failed call leaves the card as it was. The review prompt
 * is asked for once the user is signed in.
 */
class LoadDataTask(private val viewModel: WatchlistViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When the user is signed out the task ends here, with no pendency call and no review
        // request.
        if (!viewModel.isUserAuthenticated()) return
        try {
            // The pendency is kept on the view model so that the link callback can read it later.
            viewModel.pendency = viewModel.getPendency.fetch()
            // The lambda form leaves the state alone while it has no value yet. The link callback
            // reads pendency when it is invoked, and it posts nothing if pendency is null by then.
            viewModel.state.update { state ->
                viewModel.viewStateMapper.applyPendency(state, viewModel.pendency) { link ->
                    viewModel.pendency?.let { viewModel.events.postEvent(WatchlistAction.UseTriggerLink(link, it)) }
                }
            }
        } catch (e: APIErrorException) {
        }
        // This call sits after the try, so the review is requested whether or not the pendency
        // call failed.
        viewModel.requestReview.requestReview()
    }
}
