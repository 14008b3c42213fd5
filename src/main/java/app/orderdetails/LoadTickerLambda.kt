/*
 * Stores the stock fetched for the ticker code, then reloads the order only for a logged-in user.
 */
package app.orderdetails

import vc.com.guru.app.usecase.stock.Ticker

suspend fun loadTickerLambda(viewModel: OrderDetailViewModel, tickerCode: String) {

    viewModel.stockState.value = viewModel.getStockUseCase.fetchStock(tickerCode)
    if (viewModel.authViewModelSlice.isLoggedIn) {
        viewModel.loadOrder()
    }
}
