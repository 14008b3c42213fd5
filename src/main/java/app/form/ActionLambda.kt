/*
 * Callback that shows a loading sheet through the controller's listener, doing nothing if no
 * listener is set.
 */
package app.form


class ActionLambda(val controller: FlowController) : () -> Unit {

    override fun invoke() {
        controller.listener?.showSheet(InputResult.Loading())
    }
}
