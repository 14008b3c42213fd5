/*
 * Hooks for a request's start, its success with an optional string map, and its error message.
 */
package app.form

interface RequestCallback {
    fun onSuccess(result: Map<String, String>?)

    fun onError(message: String)

    fun onStart()
}
