/*
 * Reports through the fragment's view model that the review prompt has been shown.
 */
package app.watchlist

import vc.com.guru.app.watchlist.WatchlistFragment

class ReviewPromptAction(
    private val fragment: WatchlistFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.requestReview.onReviewShown()
    }
}
