/*
 * Produces a new ApiRequest with the same method, type, path and id, and a fresh mutable copy of
 * the parameters map.
 */
package app.form

class RequestCloner : RequestTransform {
    override fun transform(request: ApiRequest): ApiRequest {
        val parameters = request.parameters.mapValuesTo(mutableMapOf()) { (_, value) -> value }

        return ApiRequest(
            request.method,
            request.type,
            request.path,
            parameters,
            request.id
        )
    }
}
