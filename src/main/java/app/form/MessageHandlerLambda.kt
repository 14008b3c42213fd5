package app.form

/**
 * Forwards a message to [callback] without a parameter map.
 */
internal class MessageHandlerLambda(private val callback: (Map<String, String>?, String?) -> Unit) :
    (String) -> Unit {

    /**
     * The map argument is always null here.
     */
    override fun invoke(message: String) {
        return callback.invoke(null, message)
    }
}
