/*
 * Sends an edited operation history record to the UpdateOperation method of the wallet gRPC
 * service as a blocking unary call and returns the wallet response. The caller passes in the
 * blocking stub, whose channel and call options are reused. The method descriptor is cached in a
 * static field of WalletServiceGrpc and built at most once under a lock on that class.
 */
package wallet3

import io.grpc.MethodDescriptor
import io.grpc.protobuf.lite.ProtoLiteUtils
import io.grpc.stub.ClientCalls
import vc.com.guru.wallet.WalletOperationOuterClass.WalletOperationHistory
import vc.com.guru.wallet.WalletServiceOuterClass.GetWalletResponse
import wallet.rpc.WalletServiceGrpc

class UpdateWalletOperation(val history: WalletOperationHistory) :
    Function1<WalletServiceGrpc.BlockingStub, GetWalletResponse> {

    override fun invoke(walletBlockingStub: WalletServiceGrpc.BlockingStub): GetWalletResponse {
        val channel = walletBlockingStub.channel
        // The method descriptor is built on first use and cached
        val method = WalletServiceGrpc.updateOperationMethod ?: synchronized(WalletServiceGrpc::class.java) {
            // Checking again inside the lock means a thread that waited uses the descriptor
            // already stored instead of building another one.
            WalletServiceGrpc.updateOperationMethod ?: MethodDescriptor.newBuilder<WalletOperationHistory, GetWalletResponse>()
                .setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(MethodDescriptor.generateFullMethodName("wallet.WalletService", "UpdateOperation"))
                .setSampledToLocalTracing(true)
                .setRequestMarshaller(ProtoLiteUtils.marshaller(WalletOperationHistory.getDefaultInstance()))
                .setResponseMarshaller(ProtoLiteUtils.marshaller(GetWalletResponse.getDefaultInstance()))
                .build()
                .also { WalletServiceGrpc.updateOperationMethod = it }
        }
        // The history record passed at construction is sent as the request, and the call blocks
        // until the reply or a StatusRuntimeException.
        return ClientCalls.blockingUnaryCall(
            channel,
            method,
            walletBlockingStub.callOptions,
            history
        )
    }
}
