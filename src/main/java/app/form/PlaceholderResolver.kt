/*
 * Fills {name} placeholders in a request path with the string parameters of the same name, and
 * removes those parameters from the copy it returns.
 */
package app.form

class PlaceholderResolver : RequestTransform {
    override fun transform(request: ApiRequest): ApiRequest {
        val rawParameters = mutableMapOf<String, Any?>()
        rawParameters.putAll(request.parameters)

        var rawPath = request.path
        val placeholders = Regex("\\{[A-Za-z\\_\\-]+\\}").findAll(rawPath)
            .map(MatchValueExtractor).toList()
            .map { Pair(it, it.drop(1).dropLast(1)) }
            .map { Pair(it.first, rawParameters.remove(it.second) as? String ?: "") }

        placeholders.forEach {
            rawPath = rawPath.replace(it.first, it.second)
        }

        return ApiRequest(
            method = request.method,
            type = request.type,
            path = rawPath,
            parameters = rawParameters,
            id = request.id
        )
    }
}
