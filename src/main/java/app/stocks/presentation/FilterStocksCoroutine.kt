/*
 * Sets the view model's state to a Loaded list. An empty query maps the repository's full list.
 * Any other query filters the view model's loadStocks result, which excludes funds.
 */
package app.stocks.presentation

class FilterStocksCoroutine(
    private val viewModel: StocksListViewModel,
    private val query: String
) {

    suspend fun execute() {

        viewModel.state.setValue(when (query.isEmpty()) {
            true -> { viewModel.stocksListMapper.map(viewModel.getCachedStocks.loadStocks()) }
            false -> {
                viewModel.loadStocks()
                    .filter {
                        // Case-insensitive substring match on ticker or company, so the query "ap"
                        // matches the ticker "AAPL".
                        it.ticker.value.contains(query, ignoreCase = true) || it.company.value.contains(query, ignoreCase = true)
                    }
                    .let(viewModel.stocksListMapper::map)
            }
        })
    }

}
