/*
 * Wraps a no-argument callback in a class that forwards each invoke to it unchanged.
 */
package stockdetails.ui

class WrappedUnitCallback(
    private val callback: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        callback()
    }
}
