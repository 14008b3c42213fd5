/*
 * Triggers the DoCeiSync RPC with an empty request and returns its DoPrivoNoResponse. As an object
 * it carries no state of its own; the descriptor it needs is built on first use and cached on
 * WalletServiceGrpc, then the call blocks on the stub's channel using the stub's call options,
 * including any deadline.
 */
package wallet3

import io.grpc.MethodDescriptor
import io.grpc.protobuf.lite.ProtoLiteUtils
import io.grpc.stub.ClientCalls
import vc.com.guru.wallet.WalletServiceOuterClass
import wallet.rpc.WalletServiceGrpc

object DoCeiSyncCall : (WalletServiceGrpc.BlockingStub) -> Any {
    override operator fun invoke(blockingStub: WalletServiceGrpc.BlockingStub): Any {
        // The default Empty instance serves as the request; nothing is set on it.
        val request = WalletServiceOuterClass.Empty.getDefaultInstance()
        val channel = blockingStub.getChannel()
        // Builds the method descriptor once and caches it on the service class.
        val method = WalletServiceGrpc.doCeiSyncMethod ?: synchronized(WalletServiceGrpc::class.java) {
            // A second check under the lock stops two threads from each building and publishing a
            // descriptor.
            WalletServiceGrpc.doCeiSyncMethod
                ?: MethodDescriptor.newBuilder<WalletServiceOuterClass.Empty, WalletServiceOuterClass.DoPrivoNoResponse>()
                    .setType(MethodDescriptor.MethodType.UNARY)
                    .setFullMethodName(MethodDescriptor.generateFullMethodName("wallet.WalletService", "DoCeiSync"))
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(WalletServiceOuterClass.Empty.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(WalletServiceOuterClass.DoPrivoNoResponse.getDefaultInstance()))
                    .build()
                    .also { WalletServiceGrpc.doCeiSyncMethod = it }
        }
        // The response uses the same DoPrivoNoResponse type as the login call, so both can be
        // handled alike.
        return ClientCalls.blockingUnaryCall(
            channel,
            method,
            blockingStub.getCallOptions(),
            request
        )
    }
}
