/*
 * Marks the start of a filter load by emitting a State with loading set to true.
 */
package app.norlario

import vc.com.guru.app.explore.State
import vc.com.guru.app.usecase.stock.data.ixlaro.IxlaRoFilter

class IxlaRoFiltersLoadingEmitter {
    suspend inline operator fun invoke(emitter: suspend (State<List<IxlaRoFilter>>) -> Unit) {
        emitter(
            State(loading = true)
        )
    }
}
