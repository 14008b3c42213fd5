/*
 * Fetches the high and low lists for one filter, maps both through the stock data mapper, and
 * emits them together in one data State.
 */
package app.norlario

import vc.com.guru.app.explore.State
import vc.com.guru.app.usecase.stock.data.ixlaro.IxlaRoModel

/**
 * The filter is fixed per instance and is passed unchanged to getIxlaRo on each call.
 */
class IxlaRoLoader(private val useCase: IxlaRoUseCase, private val filter: String) {

    suspend operator fun invoke(
        emitter: suspend (State<IxlaRoModel>) -> Unit,
    ) {
        val mapper = useCase.stockDataMapper
        val repository = useCase.ixlaRoRepository
        // The result may be null, and then mapElements receives null for both lists.
        val ixlaRoRaw = repository.getIxlaRo(filter)
        val ixlaRo = IxlaRoModel(
            high = mapper.mapElements(ixlaRoRaw?.high),
            low = mapper.mapElements(ixlaRoRaw?.low)
        )
        emitter(
            State(data = ixlaRo)
        )
    }
}
