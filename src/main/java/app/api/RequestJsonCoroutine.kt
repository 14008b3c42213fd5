/*
 * Sends POST, PUT or GET through the list endpoints of the repository's ApiService and returns the
 * raw Retrofit response. Unlike ApiRepository.fetchJson, it adds no error tracking, does no map
 * conversion and uses the path argument instead of action.path.
 */
package app.api

import okhttp3.Protocol
import okhttp3.Request
import org.json.JSONObject
import vc.com.guru.services.base.repository.RequestParams

suspend fun requestJsonCoroutine(
    action: RequestParams,
    repo: ApiRepository,
    authHeaders: Map<String, String>,
    path: String,
    jsonMapper: (Map<String, Any?>) -> JSONObject
): retrofit2.Response<out Any?> {
    val api = repo.genericApi
    return when (action.type) {
        RequestParams.HttpMethod.POST -> api.postList(authHeaders, path, jsonMapper(action.body))
        RequestParams.HttpMethod.PUT -> api.updateList(authHeaders, path, jsonMapper(action.body))
        RequestParams.HttpMethod.GET -> api.fetchList(authHeaders, path)
        RequestParams.HttpMethod.UPLOAD -> {
            // No request is sent here; answer with an empty successful response
            retrofit2.Response.success(
                null, okhttp3.Response.Builder()
                    .code(200)
                    .message("OK")
                    .protocol(Protocol.HTTP_1_1)
                    .request(Request.Builder().url("http://localhost/").build())
                    .build()
            )
        }
    }
}
