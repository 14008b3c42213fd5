/*
 * Callback that asks the fragment's view model to refresh stories.
 */
package app.explore

import vc.com.guru.app.explore.ExploreFragment

class ReloadAction(private val fragment: ExploreFragment) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.refreshStories()
    }
}
