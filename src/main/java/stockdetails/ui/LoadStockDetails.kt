/*
 * Fetches a stock by symbol and starts the company and type-specific loads with its type.
 */
package stockdetails.ui

import vc.com.guru.app.stockdetails.StockDetailsViewModel

/**
 * Loads stock details content
 */
class LoadStockDetails(private val model: StockDetailsViewModel, private val symbol: String) {
    suspend operator fun invoke() {
        model.getStock.fetchStock(symbol).also {
            // tickerType must be set first, because the type load reads it back from the model.
            it?.type.let { type->
                model.tickerType = type
                model.loadAboutCompany(symbol, type)
                model.loadDataForType(model.tickerType)
            }
        }
    }
}
