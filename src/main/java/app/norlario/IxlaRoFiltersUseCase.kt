/*
 * Groups the dispatcher provider, repository and filters mapper that filter-loading code reads.
 */
package app.norlario

import stock.ixlaro.IxlaRoRepository as TopMoversRepository
import app.theme.DispatcherProvider

class IxlaRoFiltersUseCase(
    val dispatcher: DispatcherProvider,
    val ixlaRoRepository: TopMoversRepository,
    val ixlaRoFiltersMapper: IxlaRoFiltersMapper
)
