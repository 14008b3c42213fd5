/*
 * A validated field whose subscribe callback sends a request and hands back either a list of maps
 * or an error message.
 */
package app.form

interface ValueFormSubscriber: ValidatedField {

    fun subscribe(callback: (InternalRequest, (List<Map<String, String>>?, String?) -> Unit) -> Unit)
}
