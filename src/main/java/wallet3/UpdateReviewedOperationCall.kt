/*
 * Sends a ticker and its average price to the UpdateReviewedOperation RPC and waits for the Empty
 * reply. The request is built on each call from the constructor values, the method descriptor is
 * made once and shared through WalletServiceGrpc, and the call blocks on the stub's channel under
 * the stub's call options.
 */
package wallet3

import io.grpc.MethodDescriptor
import io.grpc.protobuf.lite.ProtoLiteUtils
import io.grpc.stub.ClientCalls
import vc.com.guru.wallet.WalletServiceOuterClass
import wallet.rpc.WalletServiceGrpc

class UpdateReviewedOperationCall(private val ticker: String, private val averagePrice: Double) :
    (WalletServiceGrpc.BlockingStub) -> Any {
    override operator fun invoke(blockingStub: WalletServiceGrpc.BlockingStub): Any {
        val request = WalletServiceOuterClass.UpdateReviewedOperationRequest.newBuilder()
            .apply {
                setTicker(ticker)
                // The price is passed through as given; no range or NaN check happens here.
                setAveragePrice(averagePrice)
            }.build() as WalletServiceOuterClass.UpdateReviewedOperationRequest
        val channel = blockingStub.getChannel()
        // Builds the method descriptor once and caches it on the service class.
        val method = WalletServiceGrpc.updateReviewedOperationMethod ?: synchronized(WalletServiceGrpc::class.java) {
            // Re-read under the lock so concurrent first calls store a single descriptor.
            WalletServiceGrpc.updateReviewedOperationMethod
                ?: MethodDescriptor.newBuilder<WalletServiceOuterClass.UpdateReviewedOperationRequest, WalletServiceOuterClass.Empty>()
                    .setType(MethodDescriptor.MethodType.UNARY)
                    .setFullMethodName(MethodDescriptor.generateFullMethodName("wallet.WalletService", "UpdateReviewedOperation"))
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(WalletServiceOuterClass.UpdateReviewedOperationRequest.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(WalletServiceOuterClass.Empty.getDefaultInstance()))
                    .build()
                    .also { WalletServiceGrpc.updateReviewedOperationMethod = it }
        }
        // Returns the Empty reply as Any; errors arrive as a thrown StatusRuntimeException.
        return ClientCalls.blockingUnaryCall(
            channel,
            method,
            blockingStub.getCallOptions(),
            request
        )
    }
}
