/*
 * Clears the view model's refreshing flag after order loading throws.
 */
package app.orderhistory

internal suspend fun setRefreshingFalse(viewModel: OrderHistoryViewModel, e: Throwable) {
    viewModel.refreshing = false
}
