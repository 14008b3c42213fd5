package app.norlario

import stock.ixlaro.IxlaRoRepository as TopMoversRepository
import app.theme.ThemeSource

/**
 * Holds the filter dependencies. The loader reads only the repository from it.
 */
class IxlaRoFiltersUseCase(
    val dispatcher: ThemeSource,
    val ixlaRoRepository: TopMoversRepository,
    val ixlaRoFiltersMapper: IxlaRoFiltersMapper
)
