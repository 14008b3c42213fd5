package app.form

/**
 * Sends a field's request through the wrapper's dispatcher and hands the reply map, or the error
 * message, to the completion.
 */
class RequestMapFunction(private val receiver: ServiceWrapper) :
    (InternalRequest, (Map<String, String>?, String?) -> Unit) -> Unit {

  override fun invoke(request: InternalRequest, completion: (Map<String, String>?, String?) -> Unit) {
    val service = receiver.service
    // copies the request parameters into a new map
    val parameters = request.parameters.mapValues { it.value }
    val apiRequest = service.prepareRequest(
        ApiRequest(request.method, request.type, request.path, parameters, request.id)
    )
    // The same completion is passed to both message handlers.
    service.requester.fetchItem(apiRequest, MapMessageHandler(completion), MessageHandlerLambda(completion))
  }
}
