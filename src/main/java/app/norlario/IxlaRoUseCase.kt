package app.norlario

import repository.TopMoversRepository
import app.stock2.StockDataMapper
import app.theme.ThemeSource

/**
 * Holds the dependencies the top-movers loader reads. The dispatcher is not used by that loader.
 */
class IxlaRoUseCase(
    val dispatcher: ThemeSource,
    val ixlaRoRepository: TopMoversRepository,
    val stockDataMapper: StockDataMapper
)
