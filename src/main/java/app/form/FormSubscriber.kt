package app.form

interface FormSubscriber {

    /**
     * The callback gets an optional request and an optional handler for a map of values plus a
     * string.
     */
    fun subscribe(callback: (InternalRequest?, ((Map<String, String>, String) -> Unit)?) -> Unit)
}
