/*
 * Runs the view model's loadData, which launches its work on viewModelScope and returns at once.
 */
package app.explore

import kotlinx.coroutines.CoroutineScope

internal class ExploreRefreshCoroutine(private val viewModel: ExploreViewModel3) {
    suspend operator fun invoke(
        scope: CoroutineScope,
    ) {
        viewModel.loadData()
    }
}
