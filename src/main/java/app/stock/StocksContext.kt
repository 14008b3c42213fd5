package app.stock

import app.stock4.StocksRepository
import app.theme.DispatcherProvider

/**
 * Bundles the dispatcher and repository that FetchStocksLambda reads from.
 */
class StocksContext(
	val dispatcher: DispatcherProvider,
	val stocksRepository: StocksRepository,
)
