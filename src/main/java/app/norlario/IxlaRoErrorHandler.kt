/*
 * Reports a failure by emitting one State whose error text is the exception message plus "!". A
 * null message gives "null!".
 */
package app.norlario

import vc.com.guru.app.explore.State
import vc.com.guru.app.usecase.stock.data.ixlaro.IxlaRoModel

class IxlaRoErrorHandler {
    suspend operator fun invoke(
        emitter: suspend (State<IxlaRoModel>) -> Unit,
        error: Throwable
    ) {
        emitter(State(error = "${error.message}!"))
    }
}
