/*
 * Wraps a Boolean callback as a function object, forwarding each result unchanged.
 */
package app.config

class ConfigCallbackAdapter(private val callback: (Boolean) -> Unit) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        callback(success)
    }
}
