/*
 * Loads the news section: it sets Loading, reads how many items to show, fetches news on the use
 * case's IO dispatcher and stores the section mapped with that limit.
 */
package app.explore

import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext
import uk.FetchNewsLambda
import vc.com.guru.services.base.repository.APIErrorException

class IxlaRoLoader(private val viewModel: ExploreViewModel3) {

    suspend fun load() {
        try {
            viewModel.viewState.value = NewsState.Loading
            val countLimit = viewModel.numberOfNewsToShowUseCase.getNumberOfNewsOnExplorer()
            val useCase = viewModel.newsUseCase
            val raw = withContext(useCase.dispatcher.io(), FetchNewsLambda(useCase))
            viewModel.viewState.value = viewModel.viewStateMapper.mapNewsSection(raw.items, countLimit)
        } catch (e: APIErrorException) {
            // A wrapped cancellation leaves the Loading state in place, and any other API error
            // shows Error.
            if (e.exception !is CancellationException) {
                viewModel.viewState.value = NewsState.Error
            }
        }
    }
}
