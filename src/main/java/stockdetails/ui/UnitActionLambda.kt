/*
 * Wraps a no-argument callback as a function object forwarding each call.
 */
package stockdetails.ui

class UnitActionLambda(val onUnusedEvent: () -> Unit) : () -> Unit {
    override fun invoke() {
        onUnusedEvent.invoke()
    }
}
