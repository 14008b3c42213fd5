/*
 * Groups the dispatcher provider, repository and stock data mapper that IxlaRoLoader reads.
 */
package app.norlario

import stock.ixlaro.IxlaRoRepository as TopMoversRepository
import app.stock2.StockDataMapper
import app.theme.DispatcherProvider

class IxlaRoUseCase(
    val dispatcher: DispatcherProvider,
    val ixlaRoRepository: TopMoversRepository,
    val stockDataMapper: StockDataMapper
)
