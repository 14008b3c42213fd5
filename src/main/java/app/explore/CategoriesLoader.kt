/*
 * Loads categories into the view model's static state: it sets Loading, fetches the raw categories
 * through the use case and stores the mapped result.
 */
package app.explore

import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext
import vc.com.guru.services.base.repository.APIErrorException
import vc.com.guru.services.categories.CategoriesRaw

class CategoriesLoader(private val viewModel: ExploreViewModel3) {

    suspend fun load() {
        try {
            viewModel.staticState.value = CategoriesState.Loading
            val useCase = viewModel.categoriesUseCase
            val raw: CategoriesRaw = useCase.load()
            viewModel.staticState.value = viewModel.viewStateMapper.mapCategories(raw)
        } catch (e: APIErrorException) {
            // An API error that wraps a cancellation leaves the state at Loading, and any other
            // wrapped cause resets it to Idle.
            if (e.exception !is CancellationException) {
                viewModel.staticState.value = CategoriesState.Idle
            }
        }
    }
}
