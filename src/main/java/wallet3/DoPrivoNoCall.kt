package wallet3

import com.google.protobuf.ByteString
import io.grpc.MethodDescriptor
import io.grpc.protobuf.lite.ProtoLiteUtils
import io.grpc.stub.ClientCalls
import vc.com.guru.wallet.Cei
import vc.com.guru.wallet.WalletServiceOuterClass
import wallet.rpc.WalletServiceGrpc

/**
 * Holds the document number and encrypted password for a DoPrivoNo call; the password bytes are
 * sent as they are, with no encryption done here.
 */
class DoPrivoNoCall(
    private val documentNumber: String,
    private val encryptedPassword: ByteArray,
) : (WalletServiceGrpc.BlockingStub) -> Any {
    override operator fun invoke(blockingStub: WalletServiceGrpc.BlockingStub): Any {
        val login = Cei.PrivoNo.newBuilder()
            .apply {
                setDocumentNumber(documentNumber)
                // Copies the whole array into a ByteString, so changing encryptedPassword after
                // this line does not alter the request.
                setEncryptedPassword(ByteString.copyFrom(encryptedPassword, 0, encryptedPassword.size))
            }.build() as Cei.PrivoNo
        val channel = blockingStub.getChannel()
        // Builds the method descriptor once and caches it on the service class.
        val method = WalletServiceGrpc.doPrivoNoMethod ?: synchronized(WalletServiceGrpc::class.java) {
            // Second check under the class lock keeps the shared cached descriptor from being
            // built twice when threads race.
            WalletServiceGrpc.doPrivoNoMethod
                ?: MethodDescriptor.newBuilder<Cei.PrivoNo, WalletServiceOuterClass.DoPrivoNoResponse>()
                    .setType(MethodDescriptor.MethodType.UNARY)
                    .setFullMethodName(MethodDescriptor.generateFullMethodName("wallet.WalletService", "DoPrivoNo"))
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(Cei.PrivoNo.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(WalletServiceOuterClass.DoPrivoNoResponse.getDefaultInstance()))
                    .build()
                    .also { WalletServiceGrpc.doPrivoNoMethod = it }
        }
        // Returns the whole DoPrivoNoResponse typed as Any, so callers must cast it themselves.
        return ClientCalls.blockingUnaryCall(
            channel,
            method,
            blockingStub.getCallOptions(),
            login
        )
    }
}
