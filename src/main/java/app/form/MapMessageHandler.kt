/*
 * Function object that forwards a received map to the callback with a null message.
 */
package app.form

class MapMessageHandler(
    val callback: (Map<String, String>?, String?) -> Unit
) : (Map<String, String>) -> Unit {
    override fun invoke(map: Map<String, String>) {
        callback(map, null)
    }
}
