/*
 * Fetches the operation history for one string key from the wallet gRPC service as a blocking
 * unary call. The key is stored at construction and wrapped in the service's String message each
 * time invoke runs. The call reuses the stub's channel and call options. Its method descriptor is
 * cached in a static field on WalletServiceGrpc, guarded by a lock on that class.
 */
package wallet3

import io.grpc.MethodDescriptor
import io.grpc.protobuf.lite.ProtoLiteUtils
import io.grpc.stub.ClientCalls
import vc.com.guru.wallet.WalletServiceOuterClass
import vc.com.guru.wallet.WalletServiceOuterClass.GetOperationHistoryResponse
import wallet.rpc.WalletServiceGrpc

class GetOperationHistory(value: String) :
    Function1<WalletServiceGrpc.BlockingStub, GetOperationHistoryResponse> {

    val value: String
    override fun invoke(walletBlockingStub: WalletServiceGrpc.BlockingStub): GetOperationHistoryResponse {
        // A new request message is built on every invoke, so one instance can be called again with
        // the same key.
        val request = WalletServiceOuterClass.String.newBuilder().setValue(value).build()
        val channel = walletBlockingStub.channel
        // The method descriptor is built on first use and cached
        val method = WalletServiceGrpc.operationHistoryMethod ?: synchronized(WalletServiceGrpc::class.java) {
            // The inner check under the lock keeps two threads that both saw null from each
            // building and storing a descriptor.
            WalletServiceGrpc.operationHistoryMethod ?: MethodDescriptor.newBuilder<WalletServiceOuterClass.String, GetOperationHistoryResponse>()
                .setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(MethodDescriptor.generateFullMethodName("wallet.WalletService", "GetOperationHistory"))
                .setSampledToLocalTracing(true)
                .setRequestMarshaller(ProtoLiteUtils.marshaller(WalletServiceOuterClass.String.getDefaultInstance()))
                .setResponseMarshaller(ProtoLiteUtils.marshaller(GetOperationHistoryResponse.getDefaultInstance()))
                .build()
                .also { WalletServiceGrpc.operationHistoryMethod = it }
        }
        // The call blocks until the server replies and throws StatusRuntimeException on a failed
        // status.
        return ClientCalls.blockingUnaryCall(
            channel,
            method,
            walletBlockingStub.callOptions,
            request
        )
    }

    /**
     * Assigns the constructor parameter to the declared property, with the same effect as
     * declaring it as a val parameter.
     */
    init {
        this.value = value
    }
}
