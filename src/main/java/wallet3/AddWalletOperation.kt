/*
 * Sends one wallet operation to the AddOperation method of the wallet gRPC service as a blocking
 * unary call and returns the wallet response. The instance is a function of the blocking stub, so
 * the caller supplies the stub and its channel and call options are reused. The method descriptor
 * lives in a static field on WalletServiceGrpc and is built once under a lock on that class.
 */
package wallet3

import io.grpc.MethodDescriptor
import io.grpc.protobuf.lite.ProtoLiteUtils
import io.grpc.stub.ClientCalls
import vc.com.guru.wallet.WalletOperationOuterClass.WalletOperation
import vc.com.guru.wallet.WalletServiceOuterClass.GetWalletResponse
import wallet.rpc.WalletServiceGrpc

class AddWalletOperation(val operation: WalletOperation) :
    Function1<WalletServiceGrpc.BlockingStub, GetWalletResponse> {

    override fun invoke(walletBlockingStub: WalletServiceGrpc.BlockingStub): GetWalletResponse {
        val channel = walletBlockingStub.channel
        // The method descriptor is built on first use and cached
        val method = WalletServiceGrpc.addOperationMethod ?: synchronized(WalletServiceGrpc::class.java) {
            WalletServiceGrpc.addOperationMethod ?: MethodDescriptor.newBuilder<WalletOperation, GetWalletResponse>()
                .setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(MethodDescriptor.generateFullMethodName("wallet.WalletService", "AddOperation"))
                .setSampledToLocalTracing(true)
                .setRequestMarshaller(ProtoLiteUtils.marshaller(WalletOperation.getDefaultInstance()))
                .setResponseMarshaller(ProtoLiteUtils.marshaller(GetWalletResponse.getDefaultInstance()))
                .build()
                .also { WalletServiceGrpc.addOperationMethod = it }
        }
        // blockingUnaryCall blocks the calling thread until the reply arrives and throws
        // StatusRuntimeException if the call fails.
        return ClientCalls.blockingUnaryCall(
            channel,
            method,
            walletBlockingStub.callOptions,
            operation
        )
    }
}
