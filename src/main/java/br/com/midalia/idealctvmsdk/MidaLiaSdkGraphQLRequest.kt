package br.com.midalia.idealctvmsdk

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException

import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.Type

import kotlin.io.use

/**
 * Implementations serialize themselves through encode, so every property they declare becomes part
 * of the request JSON.
 */
interface MidaLiaSdkGraphQLRequest<T> {

    /**
     * The GraphQL query string.
     */
    val query: String

    /**
     * Any arguments that a query requires.
     */
    val variables: Map<String, *>

    /**
     * The response type that the endpoint defines for this request.
     */
    val responseType: Type

    /**
     * Only Gson I/O and syntax failures are wrapped. Other exceptions propagate unchanged, and the
     * stream is closed either way.
     */
    @Throws(MidaLiaSdkGraphQLErrorDecodeError::class)
    fun <T> decodeResponse(input: InputStream): MidaLiaSdkGraphQLResponse<T> = try {
        // The reader uses the platform default charset, not an explicitly chosen one.
        BufferedReader(InputStreamReader(input)).use {
            // The generic parameter T is unchecked. The actual shape comes from responseType, so
            // it must describe MidaLiaSdkGraphQLResponse with the matching data type.
            gson.fromJson<MidaLiaSdkGraphQLResponse<T>>(it, responseType)
        }
    } catch (e: JsonIOException) {
        throw MidaLiaSdkGraphQLErrorDecodeError(e)
    } catch (e: JsonSyntaxException) {
        throw MidaLiaSdkGraphQLErrorDecodeError(e)
    }

    /**
     * Models a GraphQL response.
     */
    data class MidaLiaSdkGraphQLResponse<T>(
        val errors: List<MidaLiaSdkGraphQLResponseError>?,
        val data: T
    )

    /**
     * This method encodes a request to a JSON string.
     */
    fun encode(): String = gson.toJson(this)

    /**
     * A single Gson instance is shared by every request type for both encoding and decoding.
     */
    companion object {
        // Shared instance used for encoding requests and decoding responses
        private val gson: Gson = GsonBuilder().serializeNulls().create()
    }
}
