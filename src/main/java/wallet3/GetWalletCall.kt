/*
 * Fetches the customer's wallet with a blocking unary GetWallet call that takes an empty request.
 * The descriptor is created once and kept on WalletServiceGrpc, and unlike the sibling calls only
 * the response's customerWallet field is returned, not the whole GetWalletResponse.
 */
package wallet3

import io.grpc.MethodDescriptor
import io.grpc.protobuf.lite.ProtoLiteUtils
import io.grpc.stub.ClientCalls
import vc.com.guru.wallet.WalletServiceOuterClass
import wallet.rpc.WalletServiceGrpc

object GetWalletCall : (WalletServiceGrpc.BlockingStub) -> Any {
    override operator fun invoke(blockingStub: WalletServiceGrpc.BlockingStub): Any {
        val request = WalletServiceOuterClass.Empty.getDefaultInstance()
        val channel = blockingStub.getChannel()
        // Builds the method descriptor once and caches it on the service class.
        val method = WalletServiceGrpc.getWalletMethod ?: synchronized(WalletServiceGrpc::class.java) {
            // Checked again inside the lock so only the first thread to enter builds the
            // descriptor.
            WalletServiceGrpc.getWalletMethod
                ?: MethodDescriptor.newBuilder<WalletServiceOuterClass.Empty, WalletServiceOuterClass.GetWalletResponse>()
                    .setType(MethodDescriptor.MethodType.UNARY)
                    .setFullMethodName(MethodDescriptor.generateFullMethodName("wallet.WalletService", "GetWallet"))
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(WalletServiceOuterClass.Empty.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(WalletServiceOuterClass.GetWalletResponse.getDefaultInstance()))
                    .build()
                    .also { WalletServiceGrpc.getWalletMethod = it }
        }
        // A stub made by executeWithDeadline brings its 30-second deadline here through
        // getCallOptions; expiry surfaces as a thrown StatusRuntimeException.
        return ClientCalls.blockingUnaryCall(
            channel,
            method,
            blockingStub.getCallOptions(),
            request
        ).customerWallet
    }
}
