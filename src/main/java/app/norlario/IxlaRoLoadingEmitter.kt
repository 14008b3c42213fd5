/*
 * Marks the start of a load by emitting a State with loading set to true.
 */
package app.norlario

import vc.com.guru.app.explore.State
import vc.com.guru.app.usecase.stock.data.ixlaro.IxlaRoModel

class IxlaRoLoadingEmitter {
    suspend inline operator fun invoke(emitter: suspend (State<IxlaRoModel>) -> Unit) {
        emitter(
            State(loading = true)
        )
    }
}
