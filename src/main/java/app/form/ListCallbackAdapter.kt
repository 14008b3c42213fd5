/*
 * Bridges a single-argument list callback into the shared callback that takes a list and a
 * message.
 */
package app.form

/**
 * Adapts a list-only callback to the shared two-argument form with a null message.
 */
class ListCallbackAdapter(
    val callback: (List<Map<String, String>>?, String?) -> Unit
) : (List<Map<String, String>>) -> Unit {
    /**
     * The message argument is always null here.
     */
    override fun invoke(list: List<Map<String, String>>) {
        callback(list, null)
    }
}
