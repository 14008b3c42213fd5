/*
 * Merges the movers data with the selected filter into one screen state. Each time either flow
 * emits, the mapper builds a header state from the filter and a body state from the movers data,
 * and the collector writes the pair into the view model's search state.
 */
package app.explore

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import vc.com.guru.app.explore.State
import vc.com.guru.app.usecase.stock.data.ixlaro.IxlaRoModel
import app.ixlaro.IxlaRo as IxlaRoBodyState
import app.ixlaro.IxlaRoHeaderState
import vc.com.guruapp.R

class ExploreStateCombiner(
    private val viewModel: ExploreViewModel3
) {

    suspend fun combineStates() {
        // combine waits until both flows have a value, then re-runs the mapper with the latest
        // pair on every new emission.
        viewModel.ixlaRoState.combine(viewModel.selectedFilter) { ixlaRo, selectedFilter ->
            CombineMapper(viewModel).invoke(ixlaRo, selectedFilter)
        }.collect(UiStateCollector(viewModel))
    }

    class CombineMapper(
        private val viewModel: ExploreViewModel3
    ) {

        suspend operator fun invoke(
            ixlaRo: State<IxlaRoModel>,
            selectedFilter: State<String>
        ): NewIxlaRoState {
            val mapper = viewModel.viewStateMapper
                // Loading takes priority over error and error over success; a state that is none
                // of these falls to an error state whose error, at that point, is null.
                val headerState: State<IxlaRoHeaderState> = when {
                    selectedFilter.loading -> State(loading = selectedFilter.loading)
                    selectedFilter.error != null -> State(error = selectedFilter.error)
                    selectedFilter.isSuccessful -> State(data = IxlaRoHeaderState(mapper.resourceProvider.getString(R.string.explore_top_movers_section_title), selectedFilter.data!!))
                    else -> State(error = selectedFilter.error)
                }
                val bodyState: State<IxlaRoBodyState?> = when {
                    ixlaRo.loading -> State(loading = ixlaRo.loading)
                    ixlaRo.error != null -> State(error = ixlaRo.error)
                    // The body holds two mapped lists, the high movers and the low movers, each
                    // with its own label.
                    ixlaRo.isSuccessful -> State(data = IxlaRoBodyState(mapper.mapIxlaRoList(ixlaRo.data?.high!!, mapper.resourceProvider.getString(R.string.top_movers_high_label)), mapper.mapIxlaRoList(ixlaRo.data!!.low, mapper.resourceProvider.getString(R.string.top_movers_low_label))))
                    else -> State(error = ixlaRo.error)
                }
                // The raw filter state is passed along unchanged next to the header derived from
                // it.
                return NewIxlaRoState(headerState, bodyState, selectedFilter)

        }

    }
    class UiStateCollector(
        private val viewModel: ExploreViewModel3
    ) : FlowCollector<NewIxlaRoState> {
        override suspend fun emit(value: NewIxlaRoState) {
            viewModel.searchState.value = value
        }

    }
}
