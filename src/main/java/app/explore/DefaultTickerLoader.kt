/*
 * Loads the list of filters as a flow that emits a loading state, then the list or an error state.
 * Each state is stored in the view model and also sets the selected filter.
 */
package app.explore

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import vc.com.guru.app.explore.State
import vc.com.guru.app.usecase.stock.data.ixlaro.IxlaRoFilter
import app.norlario.IxlaRoFiltersErrorHandler
import app.norlario.IxlaRoFiltersLoader
import app.norlario.IxlaRoFiltersLoadingEmitter

class DefaultTickerLoader(private val viewModel: ExploreViewModel3) {

    suspend fun load() {
        val useCase = viewModel.ixlaRoFiltersUseCase
        val flow = flow { IxlaRoFiltersLoader(useCase)(::emit) }
            .onStart { IxlaRoFiltersLoadingEmitter()(::emit) }
            .catch { IxlaRoFiltersErrorHandler()(::emit, it) }.flowOn(useCase.dispatcher.io())
        flow.collect(DefaultTickerCollector(viewModel))
    }

    class DefaultTickerCollector(
        private val viewModel: ExploreViewModel3
    ) : FlowCollector<State<List<IxlaRoFilter>>> {
        override suspend fun emit(value: State<List<IxlaRoFilter>>) {
            viewModel.ixlaRoFiltersState.value = value
            // Null data gives a null ticker, while a list with no default entry makes first throw.
            viewModel.selectedFilter.value = State(data = value.data?.first { it.default }?.ticker)
        }

    }
}
