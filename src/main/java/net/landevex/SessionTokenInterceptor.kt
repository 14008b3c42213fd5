/*
 * Fetches a bearer token from the SDK delegate each time a gRPC call is created and puts it on
 * that call's headers under session-token. The token is fetched when the call is created, and a
 * SessionTokenCall holds it until start adds it and delegates.
 */
package net.landevex

import app.otp.SdkDelegate
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.ForwardingClientCall
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import kotlinx.coroutines.runBlocking

/*
    Adds the session token header to every gRPC call,
    blocking until the SDK returns the token.
 */
internal class SessionTokenInterceptor(
    private val idealSDKWrapper: SdkDelegate
): ClientInterceptor {
    override fun <ReqT, RespT> interceptCall(
        method: MethodDescriptor<ReqT, RespT>,
        callOptions: CallOptions,
        next: Channel?
    ): ClientCall<ReqT, RespT> {
        // runBlocking holds the calling thread until fetchBearerToken returns, so creating each
        // call waits for the token.
        val token = runBlocking { idealSDKWrapper.fetchBearerToken() }
        return SessionTokenCall(token, next?.newCall(method, callOptions))
    }

    internal class SessionTokenCall<ReqT, RespT>(
        private val sessionToken: String,
        delegate: ClientCall<ReqT, RespT>?
    ) : ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(
        delegate
    ) {
        override fun start(listener: ClientCall.Listener<RespT>?, metadata: Metadata?) {
            // Without incoming headers, a fresh Metadata carries the token.
            val headers = metadata ?: Metadata()
            headers.put(sessionTokenKey, sessionToken)
            super.start(listener, headers)
        }
    }

    companion object {
        val sessionTokenKey: Metadata.Key<String> =
            Metadata.Key.of("session-token", Metadata.ASCII_STRING_MARSHALLER)
    }
}
