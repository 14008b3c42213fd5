/*
 * Runs authenticated GraphQL calls over HttpURLConnection for the SDK handle.
 * authorizedGraphQLRequest posts to the stored GraphQL URL through authorizedRequest. That method
 * fetches an access token from the handle and sends the encoded request via executeHttpRequest on
 * the IO dispatcher. It turns GraphQL errors or missing data into exceptions. When a failure
 * counts as unauthorized, refreshAndRetry asks the handle to refresh its token and calls
 * authorizedRequest again with one fewer retry, recursing until success or until the budget runs
 * out.
 */
package br.com.midalia.idealctvmsdk

import android.net.Uri
import android.util.Log
import java.io.IOException
import java.io.OutputStreamWriter
import java.lang.ref.WeakReference
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.openid.appauth.connectivity.ConnectionBuilder

/**
 * The handle is held weakly, so this class does not keep it alive; once it is collected,
 * authorizedRequest fails with MidaLiaSdkFailedToInitializeTheSdk.
 */
internal class MidaLiaSdkNetwork(
    sdkHandle: MidaLiaSdkHandle,
    private val graphQLUrl: Uri
) {
    // reference to our mother ship
    private val sdk: WeakReference<MidaLiaSdkHandle> = WeakReference(sdkHandle)


    /**
     * A retryThreshold of 3 allows up to three token refreshes and four attempts: retryCount goes
     * 3, 2, 1, 0, and refreshAndRetry throws at 0.
     */
    companion object {
        private val TAG = MidaLiaSdkNetwork::class.simpleName

        // auto retry on expired tokens
        private const val retryThreshold = 3
    }

    /**
     * Only a MissingToken error, which executeHttpRequest raises on HTTP 401, or a GraphQL error
     * list that reports itself unauthorized counts here; authorizedRequest rethrows everything
     * else.
     */
    private fun checkUnauthorized(exception: Exception) : Boolean {
        if (exception is MidaLiaSdkOAuthErrorMissingToken)
            return true

        if (exception is MidaLiaSdkGraphQLErrorResponseErrors &&
            exception.isUnauthorizedError())
            return true

        return false
    }

    /**
     * performs a graphql request
     */
    suspend fun <T, RequestType: MidaLiaSdkGraphQLRequest<T>> authorizedGraphQLRequest(
        request: RequestType
    ) : T {
        return authorizedRequest(graphQLUrl, request, "POST")
    }

    /**
     * performs an authorized request and handles the auth part.
     *
     * - get a fresh auth token
     * - execute the request
     * - if it errors with 401 or with an unauthorized GraphQL error then
     *   - attempt a token refresh and execute again
     *
     */
    suspend fun <T, RequestType: MidaLiaSdkGraphQLRequest<T>> authorizedRequest(
        url: Uri,
        request: RequestType,
        method: String,
        retryCount: Int = retryThreshold
    ) : T {
        val sdkHandle = sdk.get() ?: run{
            Log.e(TAG, "sdk wasn't set for network module")
            throw MidaLiaSdkFailedToInitializeTheSdk()
        }

        Log.d(TAG, "Getting access token before doing the request")
        // The token is fetched outside the try block, so a failure while getting it propagates
        // directly and never triggers a refresh.
        val authToken = sdkHandle.getAccessToken()

        Log.d(TAG, "Starting network request")
        try {
            return executeHttpRequest(url, request, method, sdkHandle.getConnectionBuilder(), authToken.authorizationHeader).let {
                // GraphQL errors win over data, so a response carrying both still throws; the
                // throw lands in the catch below so an unauthorized error can be retried.
                if (it.errors != null) {
                    throw MidaLiaSdkGraphQLErrorResponseErrors(it.errors)
                }

                it.data ?: throw MidaLiaSdkGraphQLErrorMissingResponseData()
            }
        } catch (e: Exception) {
            if (!checkUnauthorized(e))
                throw e

            // try to refresh and try again
            return refreshAndRetry(
                sdkHandle,
                url,
                request,
                method,
                retryCount,
                e
            )
        }
    }

    suspend fun <T, RequestType: MidaLiaSdkGraphQLRequest<T>>  executeHttpRequest(
        url: Uri,
        request: RequestType,
        method: String,
        connectionBuilder: ConnectionBuilder,
        token: String

    ): MidaLiaSdkGraphQLRequest.MidaLiaSdkGraphQLResponse<T> {
        // The blocking socket work runs on the IO dispatcher so the caller's coroutine context is
        // not blocked.
        return withContext(Dispatchers.IO) {
            var connection: HttpURLConnection? = null

            try {
                connection =  connectionBuilder.openConnection(url)

                connection.requestMethod = method

                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("Accept", "application/json")
                connection.setRequestProperty("Authorization", token)

                connection.doInput = true
                connection.doOutput = true
                connection.connect()

                // The body is written and flushed before any response stream is read, and closing
                // the writer through use also closes the connection's output stream.
                OutputStreamWriter(connection.outputStream).use { outputStreamWriter ->
                    outputStreamWriter.write(request.encode())
                    outputStreamWriter.flush()
                }

                // attempt to get response stream
                val inputStream = try {
                    // On error statuses HttpURLConnection throws IOException from inputStream, so
                    // the error stream is read instead; errorStream may be null, which is checked
                    // below.
                    connection.inputStream
                } catch (e: Exception) {
                    if (e is IOException) {
                        // error stream
                        connection.errorStream
                    }
                    else
                    {
                        throw MidaLiaSdkOAuthErrorServerError(e.message ?: "unknown error")
                    }
                }

                val statusCode = connection.responseCode

                // A 401 becomes MissingToken so that authorizedRequest refreshes the token and
                // retries.
                if (statusCode == 401) {
                    throw MidaLiaSdkOAuthErrorMissingToken()
                }

                if (inputStream == null)
                    throw MidaLiaSdkOAuthErrorServerError("no readable stream")


                // Decoding happens before finally disconnects, so decodeResponse must consume the
                // stream here.
                return@withContext request.decodeResponse(inputStream)
            }
            catch (e: ConnectException) {
                // Connection failures and timeouts are wrapped as server errors, which
                // checkUnauthorized rejects, so they are never retried.
                throw MidaLiaSdkOAuthErrorServerError("Could not connect to the URI $url $e")
            }
            catch (e: SocketTimeoutException) {
                throw MidaLiaSdkOAuthErrorServerError("Connection timeout URI $url $e")
            }
            finally {
                if (connection != null) connection.disconnect()
            }
        }
    }

    suspend fun <T, RequestType : MidaLiaSdkGraphQLRequest<T>> refreshAndRetry(
        sdkHandle: MidaLiaSdkHandle,
        url: Uri,
        request: RequestType,
        method: String,
        retryCount: Int,
        exception: Exception
    ): T {
        // At zero the exception from the last attempt is rethrown unchanged.
        if (retryCount <= 0) {
            Log.d(TAG, "retry limit exceeded for authorized request, aborting")
            throw exception
        }

        Log.d(TAG, "Token is expired, refresh and try again - retryCount=$retryCount")
        // The refresh must finish before the recursive call, since authorizedRequest reads the
        // token from the handle at its start.
        sdkHandle.refreshToken()

        return authorizedRequest(
            url,
            request,
            method,
            retryCount - 1,
        )
    }
}
