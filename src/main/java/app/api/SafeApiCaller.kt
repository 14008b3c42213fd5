/*
 * Turns a Retrofit call into either a value or a typed exception. executeRequest runs the block
 * and logs the response headers. It wraps a success body, or maps an error status to an exception
 * together with the text of the error body. callWithErrorTracking reports and throws each failure,
 * and callChecked also rejects a null body.
 */
package app.api

import app.error.ErrorTracker
import com.squareup.moshi.Moshi
import retrofit2.Response
import vc.com.guru.services.base.repository.APIErrorException
import vc.com.guru.services.base.repository.BadRequestException
import vc.com.guru.services.base.repository.InternalServerError
import vc.com.guru.services.base.repository.ServerErrorMessage
import vc.com.guru.services.base.repository.UnauthorizedException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

class SafeApiCaller(
    private val errorTracker: ErrorTracker,
    private val moshi: Moshi,
) {

    /**
     * A successful response with no body, such as a 204, throws NullPointerException here.
     */
    suspend fun <T> callChecked(block: suspend () -> Response<T>): T =
        callWithErrorTracking<T>(block)!!

    /** The profile loaders' name for [callChecked]. */
    suspend fun <T> call(block: suspend () -> Response<T>): T = callChecked(block)

    /**
     * Returns the body, which may be null on success; on failure, reports the exception first and
     * then throws it.
     */
    suspend fun <T> callWithErrorTracking(block: suspend () -> Response<T>): T? {
        return when (val result = executeRequest(block)) {
            is ApiResult.Success -> result.data
            is ApiResult.Failure -> {
                errorTracker.reportException(result.exception)
                throw result.exception
            }
        }
    }

    /**
     * Returns errors as ApiResult.Failure rather than throwing them; only cancellation escapes.
     */
    suspend fun <T> executeRequest(block: suspend () -> Response<T>): ApiResult<T> {
        return try {
            val response = block()
            val raw = response.raw()

            // Headers are logged for error responses as well as successful ones.
            HeaderLogger.log(raw.headers)
            if (response.isSuccessful) {
                ApiResult.Success(response.body())
            } else {
                val errorStr =
                    response.errorBody()?.let(ResponseBodyReader::readBodyText)

                // The message carries the status code, method, URL and error body, for example
                // "Request: 404 GET <url> Error executing API call: <body>".
                val baseException = IOException(
                    "Request: ${response.raw().code} ${response.raw().request.method} " +
                            "${response.raw().request.url} Error executing API call: $errorStr"
                )

                // A non-JSON error body yields no parsed server error message.
                val errorResponse = errorStr?.let {
                    // If the error body is not valid JSON, parsing yields null and the failure
                    // still goes ahead.
                    runCatching {
                        moshi.adapter(ServerErrorMessage::class.java).fromJson(errorStr)
                    }.getOrNull()
                }

                // Codes 400, 401 and 500 get their own exception types without the parsed message;
                // any other code, such as 403, becomes APIErrorException carrying the code and
                // that message.
                val exception = when (response.raw().code) {
                    400 -> BadRequestException(baseException)
                    401 -> UnauthorizedException(baseException)
                    500 -> InternalServerError(baseException)
                    else -> APIErrorException(response.raw().code, baseException, errorResponse)
                }

                ApiResult.Failure(exception)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorTracker.reportException(e)
            // Code -1 marks a failure that produced no HTTP response, such as an exception thrown
            // by the block itself.
            ApiResult.Failure(APIErrorException(-1, e))
        }
    }
}
