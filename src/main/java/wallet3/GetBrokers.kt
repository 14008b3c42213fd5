/*
 * Requests the broker list from the wallet gRPC service with an empty message, as a blocking unary
 * call. As a singleton function of the blocking stub, it reuses the stub's channel and call
 * options. It caches its method descriptor in a static field of WalletServiceGrpc, guarded by a
 * lock on that class.
 */
package wallet3

import io.grpc.MethodDescriptor
import io.grpc.protobuf.lite.ProtoLiteUtils
import io.grpc.stub.ClientCalls
import vc.com.guru.wallet.WalletServiceOuterClass.Empty
import vc.com.guru.wallet.WalletServiceOuterClass.GetBrokersResponse
import wallet.rpc.WalletServiceGrpc

/**
 * The declared result type is Any, so the brokers field returned here carries no static type for
 * callers.
 */
object GetBrokers : Function1<WalletServiceGrpc.BlockingStub, Any> {

    override fun invoke(walletBlockingStub: WalletServiceGrpc.BlockingStub): Any {
        val request = Empty.getDefaultInstance()
        val channel = walletBlockingStub.channel
        // The method descriptor is built on first use and cached
        val method = WalletServiceGrpc.brokersMethod ?: synchronized(WalletServiceGrpc::class.java) {
            // The second check inside the lock keeps a waiting thread from rebuilding a descriptor
            // that another thread already stored.
            WalletServiceGrpc.brokersMethod ?: MethodDescriptor.newBuilder<Empty, GetBrokersResponse>()
                .setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(MethodDescriptor.generateFullMethodName("wallet.WalletService", "GetBrokers"))
                .setSampledToLocalTracing(true)
                .setRequestMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
                .setResponseMarshaller(ProtoLiteUtils.marshaller(GetBrokersResponse.getDefaultInstance()))
                .build()
                .also { WalletServiceGrpc.brokersMethod = it }
        }
        // Only the brokers field of the response is returned, and the rest of the message is
        // dropped.
        return ClientCalls.blockingUnaryCall(
            channel,
            method,
            walletBlockingStub.callOptions,
            request
        ).brokers
    }
}
