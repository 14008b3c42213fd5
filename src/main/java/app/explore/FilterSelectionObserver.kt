/*
 * Loads movers data for each selected ticker. Every ticker starts a flow that emits loading, then
 * data or an error, runs its upstream on the use case's IO dispatcher, and stores each state in
 * the view model's movers state.
 */
package app.explore

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import vc.com.guru.app.explore.State
import vc.com.guru.app.usecase.stock.data.ixlaro.IxlaRoModel
import app.norlario.IxlaRoErrorHandler
import app.norlario.IxlaRoLoader as IxlaRoFetcher
import app.norlario.IxlaRoLoadingEmitter

class FilterSelectionObserver(private val viewModel: ExploreViewModel3) {

    suspend fun observe() {
        // emit runs inside collect, so a new selection is handled only after the previous load has
        // finished.
        viewModel.selectedFilter.collect(TickerLoader(viewModel))
    }

    class TickerLoader(private val viewModel: ExploreViewModel3) : FlowCollector<State<String>> {
        override suspend fun emit(value: State<String>) {
            // A state with no ticker is ignored, so the movers state keeps its previous value.
            val ticker = value.data ?: return
            val useCase = viewModel.ixlaRoUseCase
            val flow = flow { IxlaRoFetcher(useCase, ticker)(::emit) }
                .onStart { IxlaRoLoadingEmitter()(::emit) }
                .catch { IxlaRoErrorHandler()(::emit, it) }.flowOn(useCase.dispatcher.io())
            flow.collect(LoadStateCollector(viewModel))
        }

    }
    class LoadStateCollector(
        private val viewModel: ExploreViewModel3
    ) : FlowCollector<State<IxlaRoModel>> {
        override suspend fun emit(value: State<IxlaRoModel>) {
            viewModel.ixlaRoState.value = value
        }
    }
}
