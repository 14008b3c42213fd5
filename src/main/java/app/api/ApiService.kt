/*
 * Declares suspend Retrofit calls that take the full request URL through @Url and their headers
 * through a header map, so each caller supplies both on every call. GET, POST and PUT each come in
 * two forms, one decoding the body as a list of string maps and one as a JSONObject. Decoding
 * relies on whatever converters the Retrofit instance has registered.
 */
package app.api

import kotlin.jvm.JvmSuppressWildcards
import okhttp3.MultipartBody
import org.json.JSONObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Url

/**
 * Stops Kotlin from emitting wildcard generic types, so Retrofit sees exactly Map<String, String>
 * and the declared response types when it inspects these methods.
 */
@JvmSuppressWildcards
interface ApiService {
    @GET
    suspend fun fetchList(
        @HeaderMap headers: Map<String, String>,
        @Url url: String
    ): Response<List<Map<String, String>>>

    @GET
    suspend fun fetchJson(@HeaderMap headers: Map<String, String>, @Url url: String): Response<JSONObject>

    @POST
    suspend fun postList(
        @HeaderMap headers: Map<String, String>,
        @Url url: String,
        @Body body: JSONObject
    ): Response<List<Map<String, String>>>

    @POST
    suspend fun postJson(
        @HeaderMap headers: Map<String, String>,
        @Url url: String,
        @Body body: JSONObject
    ): Response<JSONObject>

    @PUT
    suspend fun updateList(
        @HeaderMap headers: Map<String, String>,
        @Url url: String,
        @Body body: JSONObject
    ): Response<List<Map<String, String>>>

    @PUT
    suspend fun updateJson(
        @HeaderMap headers: Map<String, String>,
        @Url url: String,
        @Body body: JSONObject
    ): Response<JSONObject>


    /**
     * Sends exactly one multipart part as the request body and expects a JSONObject in reply.
     */
    @Multipart
    @POST
    suspend fun uploadFile(
        @HeaderMap headers: Map<String, String>,
        @Url url: String,
        @Part filePart: MultipartBody.Part
    ): Response<JSONObject>


}
