/*
 * Forwards an untyped value to a Boolean callback, casting it first.
 */
package app.remoteconfig

class BooleanCallbackAdapter(private val callback: (Boolean) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        callback.invoke(value as Boolean)
    }
}
