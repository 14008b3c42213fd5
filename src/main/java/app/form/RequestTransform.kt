package app.form

/**
 * Rewrites a request before it is sent; the input is left unchanged.
 */
interface RequestTransform {
    fun transform(request: ApiRequest): ApiRequest
}
