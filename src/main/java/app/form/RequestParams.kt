/*
 * Holds a mutable map of request parameters.
 */
package app.form

class RequestParams {
    val params: MutableMap<String, Any> = mutableMapOf()
}
