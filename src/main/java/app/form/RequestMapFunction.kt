package app.form

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to requestMap on a ServiceWrapper; the arity 2 matches invoke's two
 * arguments.
 */
class RequestMapFunction(receiver: Any?) : FunctionReferenceImpl(
    2, receiver, ServiceWrapper::class.java, "requestMap",
    "requestMap\$sharedlogic(Lvc/com/guru/sharedlogic/InternalRequest;Lkotlin/jvm/functions/Function2;)V", 0
), Function2<Any?, Any?, Any?> {

  /**
   * The casts throw ClassCastException if the arguments or receiver are of other types.
   */
  override fun invoke(p0: Any?, p1: Any?): Any? {
    val request = p0 as InternalRequest
    val completion = p1 as Function2<*, *, *>
    val serviceWrapper = receiver as ServiceWrapper
    val service = serviceWrapper.service
    // copies the request parameters into a new map
    val parameters = request.parameters.mapValues { it.value }
    val apiRequest = service.prepareRequest(
        ApiRequest(request.method, request.type, request.path, parameters, request.id)
    )
    // The same completion is passed to both message handlers.
    service.client.execute(apiRequest, MapMessageHandler(completion), MessageHandlerLambda(completion))
    return Unit
  }
}
