/*
 * Function object that passes a received message to the callback with no map list.
 */
package app.form

class MessageHandler(
    val callback: (List<Map<String, String>>?, String?) -> Unit
) : (String) -> Unit {
    override fun invoke(message: String) {
        callback(null,message)
    }
}
