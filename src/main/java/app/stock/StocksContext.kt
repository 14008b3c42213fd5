package app.stock

import app.stock4.StocksRepository
import app.theme.ThemeSource

/**
 * Bundles the dispatcher and repository that FetchStocksLambda reads from.
 */
class StocksContext(
	val dispatcher: ThemeSource,
	val stocksRepository: StocksRepository,
)
