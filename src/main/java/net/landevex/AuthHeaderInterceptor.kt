/*
 * Attaches the user token, customer code and device id as ASCII metadata to outgoing gRPC calls.
 * interceptCall reads all three values when the call is created, not when it starts. It passes
 * them to an AuthHeaderCall that wraps the next channel's call, and start writes them into the
 * headers before delegating.
 */
package net.landevex

import app.device.DeviceIdRepository
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.ForwardingClientCall
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import session.SessionStore

/*
    Adds the user token, customer code and device id headers
    to every gRPC call.
 */
internal class AuthHeaderInterceptor(
    private val sessionRepository: SessionStore,
    private val deviceIdRepository: DeviceIdRepository
): ClientInterceptor {
    override fun <ReqT, RespT> interceptCall(
        method: MethodDescriptor<ReqT, RespT>,
        callOptions: CallOptions,
        next: Channel?
    ): ClientCall<ReqT, RespT> {
        // A null token or customer code goes out as an empty header value.
        val token = sessionRepository.getUserToken().orEmpty()
        val customerCode = sessionRepository.getCustomerCode().orEmpty()
        val deviceId = deviceIdRepository.getDeviceId()
        return AuthHeaderCall(token, customerCode, deviceId, next?.newCall(method, callOptions))
    }

    internal class AuthHeaderCall<ReqT, RespT>(
        private val userToken: String,
        private val customerCode: String,
        private val deviceId: String,
        delegate: ClientCall<ReqT, RespT>?
    ) : ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(
        delegate
    ) {
        override fun start(listener: ClientCall.Listener<RespT>?, headers: Metadata?) {
            // If the caller passes no headers, a new Metadata is created so all three values are
            // still sent.
            val metadata = headers ?: Metadata()
            // put adds a value rather than replacing one, so a header already present keeps its
            // earlier value next to the new one.
            metadata.put(authorizationKey, userToken)
            metadata.put(customerCodeKey, customerCode)
            metadata.put(deviceIdKey, deviceId)
            super.start(listener, metadata)
        }
    }

    companion object {
        val authorizationKey: Metadata.Key<String> =
            Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER)

        val customerCodeKey: Metadata.Key<String> =
            Metadata.Key.of("customer-code", Metadata.ASCII_STRING_MARSHALLER)

        val deviceIdKey: Metadata.Key<String> =
            Metadata.Key.of("device-id", Metadata.ASCII_STRING_MARSHALLER)
    }
}
