/*
 * Request pipeline between the screens and the data service.
 */
package app.form

/**
 * Sends the screens' requests through the requester. Each request is copied and its {name} path
 * placeholders are filled before it goes out; replies come back through listener.
 */
class RequestDispatcher(val requester: DataService) {
    var listener: RequestCallback? = null

    /**
     * The transforms run in list order, so the placeholder step works on the cloner's output.
     */
    private val transforms = listOf(RequestCloner(), PlaceholderResolver())

    fun prepareRequest(request: ApiRequest): ApiRequest =
        transforms.fold(request) { current, transform -> transform.transform(current) }

    /**
     * onStart fires before the fetch. Because listener is read again inside each reply callback, a
     * listener replaced in the meantime gets the reply. With no listener set, the request still
     * goes out, silently.
     */
    fun send(request: InternalRequest) {
        listener?.onStart()
        requester.fetchItem(
            prepareRequest(ApiRequest(request.method, request.type, request.path, request.parameters, request.id)),
            { listener?.onSuccess(it) },
            { listener?.onError(it) }
        )
    }
}
