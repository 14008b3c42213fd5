package app.stock2

import app.theme.ThemeSource
import stock.StockDataDependencies as StockDataRepository

/**
 * Holds what StockDataLoadLambda needs: the repository for raw data and the mapper that turns it
 * into StockData.
 */
class StockDataDependencies(
    val dispatcher: ThemeSource,
    val stockDataRepository: StockDataRepository,
    val stockDataMapper: StockDataMapper
)
