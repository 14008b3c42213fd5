/*
 * Callback that asks the fragment's view model to refresh research.
 */
package app.explore

import vc.com.guru.app.explore.ExploreFragment

class RetryAction(private val fragment: ExploreFragment) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.refreshResearch()
    }
}
