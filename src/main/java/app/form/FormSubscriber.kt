package app.form

interface FormSubscriber {

    /**
     * The callback sends a request and hands its reply, or its error message, to the handler.
     */
    fun subscribe(callback: (InternalRequest, (Map<String, String>?, String?) -> Unit) -> Unit)
}
