/*
 * Forwards a retry tap to the fragment's view model onTryAgainClick.
 */
package app.explore

import vc.com.guru.app.explore.ExploreFragment

class RefreshHandler(private val fragment: ExploreFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onTryAgainClick()
    }
}
