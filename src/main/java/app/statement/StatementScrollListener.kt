/*
 * Starts the next page load from scroll events. The view model's loadingMore flag makes sure only
 * one load runs at a time.
 */
package app.statement

import androidx.recyclerview.widget.RecyclerView
import app.viewmodel.ViewModelScopes
import kotlinx.coroutines.launch
import vc.com.guru.app.bankaccount.statement.StatementFragment

/**
 * Loads the next page once one of the last two rows is reached.
 */
class StatementScrollListener(val fragment: StatementFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Example: with 20 items, a last visible position of 18 or 19 triggers this branch.
        if (fragment.layoutManager.findLastVisibleItemPosition() == fragment.adapter.itemCount - 2 || fragment.layoutManager.findLastVisibleItemPosition() == fragment.adapter.itemCount - 1) {
            val viewModel = fragment.viewModel
            if (!viewModel.loadingMore) {
                viewModel.loadingMore = true
                // loadingMore is set before hasMore is checked. When hasMore is false, the flag
                // stays true and later scrolls start no load.
                if (viewModel.hasMore) {
                    ViewModelScopes.scopeOf(viewModel).launch {
                        viewModel.loadMore()
                        // The flag is cleared only after loadMore returns inside the coroutine.
                        viewModel.loadingMore = false
                    }
                }

            }
        }
    }

}
