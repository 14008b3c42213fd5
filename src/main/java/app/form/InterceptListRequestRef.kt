/*
 * Sends a list request through the current form's service after prefixing its id with the form id,
 * so list results and messages both reach the one callback.
 */
package app.form

// Prefixes the request id with the form's id and sends it through the form's service.
class InterceptListRequestRef(private val receiver: Form) :
    (InternalRequest, (List<Map<String, String>>?, String?) -> Unit) -> Unit {
    override fun invoke(request: InternalRequest, callback: (List<Map<String, String>>?, String?) -> Unit) {
        // Built as a new request so the caller's request keeps its own id.
        val internalRequest = InternalRequest(
            request.method,
            request.type,
            request.path,
            request.parameters,
            receiver.formId + request.id
        )

        val formState = receiver.formState
        // With no form state nothing is sent and the callback is never called.
        formState?.let {
            val dispatcher = it.service
            // Copied into a fresh LinkedHashMap, which keeps insertion order and gives the
            // Map<String, Any> that ApiRequest takes.
            val parameters: Map<String, Any> = LinkedHashMap(internalRequest.parameters)
            val apiRequest = dispatcher.prepareRequest(
                ApiRequest(
                    internalRequest.method,
                    internalRequest.type,
                    internalRequest.path,
                    parameters,
                    internalRequest.id
                )
            )
            // The same callback is wrapped twice, once for the list and once for messages.
            dispatcher.requester.fetchList(
                apiRequest,
                ListCallbackAdapter(callback),
                MessageHandler(callback),
            )
        }
    }
}
