/*
 * Groups the dispatcher, stocks store and error reporter that StocksRawMapper reads its inputs
 * from.
 */
package app.stock.repository

import app.stock.StockErrorReporter
import app.stock4.StocksRepository
import app.theme.DispatcherProvider

class StockSourceDependencies(val guruDispatcher: DispatcherProvider, val stocksRepository: StocksRepository, val stockMapper: StockErrorReporter)
