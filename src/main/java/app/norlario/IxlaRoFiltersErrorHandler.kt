/*
 * Reports any filter-loading failure with one fixed Portuguese message. The Throwable's type and
 * message are ignored.
 */
package app.norlario

import vc.com.guru.app.explore.State
import vc.com.guru.app.usecase.stock.data.ixlaro.IxlaRoFilter

class IxlaRoFiltersErrorHandler {
    suspend operator fun invoke(
        emitter: suspend (State<List<IxlaRoFilter>>) -> Unit,
        error: Throwable
    ) {
        emitter(State(error = "Algo deu errado, tente novamente mais tarde!"))
    }
}
