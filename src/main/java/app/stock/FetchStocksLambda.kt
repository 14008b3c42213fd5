/*
 * Queries the stocks DAO by tags, using each given ticker's string value, and maps every returned
 * row to a Stock. A row's type label goes through SecurityType.fromLabel only when it is present.
 */
package app.stock

import vc.com.guru.app.usecase.stock.Company
import vc.com.guru.app.usecase.stock.SecurityType
import vc.com.guru.app.usecase.stock.Ticker

class FetchStocksLambda (
	private val context: StocksContext,
) {

	suspend operator fun invoke(tickers: List<Ticker>): List<Stock> {
		return context.stocksRepository.stocksDao.getByTags(tags = tickers.map { it.value }).map {
			Stock(
				Ticker(it.ticker),
				Company(it.company),
				it.tickerType?.let { SecurityType.fromLabel(it) },
				it.tags
			)
		}
	}
}
