package app.form

import kotlin.jvm.functions.Function0

class ActionLambda(val controller: FlowController) : Function0<Unit> {

    /**
     * Does nothing when the controller has no listener.
     */
    override fun invoke() {
        controller.listener?.showSheet(InputResult.Loading())
    }
}
