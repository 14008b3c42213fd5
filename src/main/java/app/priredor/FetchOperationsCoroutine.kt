/*
 * Fills the view model's position list from the stocks returned for the tickers under review. If
 * the list is then empty, it reports an error and asks to go back. Otherwise it publishes a view
 * state built around the first position.
 */
package app.priredor

import app.flow.sendEvent
import vc.com.guru.app.usecase.wallet.OperationsForReview

suspend fun fetchOperations(viewModel: PrireDorViewModel, operationsForReview: OperationsForReview) {
    // faultPositions is the view model's own list, not a copy, so additions here are what later
    // handlers read as positions.
    val faultPositions = viewModel.positions

    val tickers = operationsForReview.listOperations.map { it.ticker }
    val stocks = viewModel.getStocks(tickers)

    faultPositions.addAll(stocks.map {
        FaultPosition(it.ticker, it.company)
    })

    if (viewModel.positions.size == 0) {
        viewModel.errorTracker.reportException(IllegalStateException("No fault positions available"))
        viewModel.events.sendEvent(PrireDorAction.NavigateBack)
    } else {
        val firstPosition = faultPositions[0]
        viewModel.state.value = viewModel.viewStateMapper.createViewState(faultPositions, firstPosition)
    }
}
