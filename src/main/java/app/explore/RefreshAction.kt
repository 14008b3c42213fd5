/*
 * Reloads news in a coroutine in the view model's scope, so the load stops when that scope is
 * cancelled.
 */
package app.explore

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import vc.com.guru.app.explore.ExploreFragment

class RefreshAction(private val fragment: ExploreFragment) : () -> Unit {

    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch {
            IxlaRoLoader(viewModel).load()
        }
    }
}
