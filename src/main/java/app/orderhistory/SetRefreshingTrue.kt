/*
 * Sets the view model's refreshing flag when order loading starts.
 */
package app.orderhistory

internal suspend fun setRefreshingTrue(viewModel: OrderHistoryViewModel) {
    viewModel.refreshing = true
}
