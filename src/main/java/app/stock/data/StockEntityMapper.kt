/*
 * Unwraps the ticker and company wrappers into plain strings for the cache row; type and tags pass
 * through unchanged.
 */
package app.stock.data

import app.stock4.StockEntity
import vc.com.guru.app.usecase.stock.Company
import vc.com.guru.app.usecase.stock.Ticker

/**
 * A stock as the local cache stores it: its type by label, its tags joined.
 */
class StockEntityMapper {
    fun fromModel(ticker: Ticker, company: Company, type: String?, tags: String) = StockEntity(ticker.value, company.value, type, tags)
}
