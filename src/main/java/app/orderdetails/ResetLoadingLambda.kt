package app.orderdetails

// Reloads the order and clears the refreshing flag
var resetLoadingLambda: suspend (OrderDetailViewModel) -> Unit = { viewModel ->
    viewModel.loadOrder()
    viewModel.isRefreshing.value = false
}
