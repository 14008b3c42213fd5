/*
 * Receives each emitted view state and applies it to the view model's state through updateState,
 * wrapped in ReturnStateFunction.
 */
package stockdetails.ui

import app.text.applyMapper as updateState
import kotlinx.coroutines.flow.FlowCollector
import vc.com.guru.app.stockdetails.StockDetailsViewModel

class StockDetailsStateCollector(private val viewModel: StockDetailsViewModel) :
    FlowCollector<NewStockDetailsViewState> {

    override suspend fun emit(value: NewStockDetailsViewState) {
        viewModel.state.updateState(ReturnStateFunction(value))
    }
}
