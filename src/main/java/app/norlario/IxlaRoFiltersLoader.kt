/*
 * Fetches the top-mover filters through the use case's repository and emits them, converted to
 * IxlaRoFilter, in one data State.
 */
package app.norlario

import vc.com.guru.app.explore.State
import vc.com.guru.app.usecase.stock.data.ixlaro.IxlaRoFilter

class IxlaRoFiltersLoader(private val useCase: IxlaRoFiltersUseCase) {

    suspend operator fun invoke(
        emitter: suspend (State<List<IxlaRoFilter>>) -> Unit,
    ) {
        val repository = useCase.ixlaRoRepository
        // Nothing is caught here, so a repository failure propagates to the caller.
        val ixlaRoFiltersRaw = repository.getTopMoverFilters()

        emitter(
            State(data = ixlaRoFiltersRaw.map {
                // A missing default flag counts as false.
                IxlaRoFilter(it.ticker, it.description, it.default ?: false)
            })
        )
    }
}
