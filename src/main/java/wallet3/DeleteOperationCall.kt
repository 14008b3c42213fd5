/*
 * Deletes one wallet operation by id over a blocking unary gRPC call. The id is wrapped in a
 * WalletOperationHistory, the DeleteOperation descriptor is built lazily and stored on
 * WalletServiceGrpc for reuse, and the call runs on the given stub's channel with that stub's call
 * options.
 */
package wallet3

import io.grpc.MethodDescriptor
import io.grpc.protobuf.lite.ProtoLiteUtils
import io.grpc.stub.ClientCalls
import vc.com.guru.wallet.WalletOperationOuterClass
import vc.com.guru.wallet.WalletServiceOuterClass
import wallet.rpc.WalletServiceGrpc

class DeleteOperationCall(
    private val operationId: Long,
) : (WalletServiceGrpc.BlockingStub) -> Any {
    override operator fun invoke(blockingStub: WalletServiceGrpc.BlockingStub): Any {
        val history = WalletOperationOuterClass.WalletOperationHistory.newBuilder()
            .apply { setId(operationId) }.build() as WalletOperationOuterClass.WalletOperationHistory
        val channel = blockingStub.getChannel()
        // Builds the method descriptor once and caches it on the service class.
        val method = WalletServiceGrpc.deleteOperationMethod ?: synchronized(WalletServiceGrpc::class.java) {
            // Reads the cached field again inside the lock, so a thread that waited does not build
            // and store a second descriptor.
            WalletServiceGrpc.deleteOperationMethod
                ?: MethodDescriptor.newBuilder<WalletOperationOuterClass.WalletOperationHistory, WalletServiceOuterClass.GetWalletResponse>()
                    .setType(MethodDescriptor.MethodType.UNARY)
                    .setFullMethodName(MethodDescriptor.generateFullMethodName("wallet.WalletService", "DeleteOperation"))
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(WalletOperationOuterClass.WalletOperationHistory.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(WalletServiceOuterClass.GetWalletResponse.getDefaultInstance()))
                    .build()
                    .also { WalletServiceGrpc.deleteOperationMethod = it }
        }
        // The full GetWalletResponse comes back typed as Any; a failed status is thrown as
        // StatusRuntimeException.
        return ClientCalls.blockingUnaryCall(
            channel,
            method,
            blockingStub.getCallOptions(),
            history
        )
    }
}
