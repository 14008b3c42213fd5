/*
 * Fetches the operations awaiting review from the wallet gRPC service as a blocking unary call
 * with an empty request. It is a singleton function of the blocking stub, reusing its channel and
 * call options. The method descriptor is cached in a static field of WalletServiceGrpc, built once
 * under a lock on that class.
 */
package wallet3

import io.grpc.MethodDescriptor
import io.grpc.protobuf.lite.ProtoLiteUtils
import io.grpc.stub.ClientCalls
import vc.com.guru.wallet.WalletServiceOuterClass.Empty
import vc.com.guru.wallet.WalletServiceOuterClass.GetOperationsForReviewResponse
import wallet.rpc.WalletServiceGrpc

object GetOperationsForReview :
    Function1<WalletServiceGrpc.BlockingStub, GetOperationsForReviewResponse> {

    override fun invoke(walletBlockingStub: WalletServiceGrpc.BlockingStub): GetOperationsForReviewResponse {
        // The call takes no parameters, so the shared default Empty instance serves as the
        // request.
        val request = Empty.getDefaultInstance()
        val channel = walletBlockingStub.channel
        // The method descriptor is built on first use and cached
        val method = WalletServiceGrpc.operationsForReviewMethod ?: synchronized(WalletServiceGrpc::class.java) {
            // The inner null check repeats the outer one under the lock, so only the first thread
            // to enter builds the descriptor.
            WalletServiceGrpc.operationsForReviewMethod ?: MethodDescriptor.newBuilder<Empty, GetOperationsForReviewResponse>()
                .setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(MethodDescriptor.generateFullMethodName("wallet.WalletService", "GetOperationsForReview"))
                .setSampledToLocalTracing(true)
                .setRequestMarshaller(ProtoLiteUtils.marshaller(Empty.getDefaultInstance()))
                .setResponseMarshaller(ProtoLiteUtils.marshaller(GetOperationsForReviewResponse.getDefaultInstance()))
                .build()
                .also { WalletServiceGrpc.operationsForReviewMethod = it }
        }
        // The full response is returned unchanged, and a failed call surfaces as
        // StatusRuntimeException.
        return ClientCalls.blockingUnaryCall(
            channel,
            method,
            walletBlockingStub.callOptions,
            request
        )
    }
}
