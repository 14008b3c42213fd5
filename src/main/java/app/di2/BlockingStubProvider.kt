/*
 * Builds a wallet gRPC blocking stub on each get(): a channel is fetched from the injected
 * provider and bound to a new stub made by BlockingStubFactory, the same steps the Alt provider
 * follows.
 */
package app.di2

import app.component.AppModule
import io.grpc.ManagedChannel
import javax.inject.Provider
import io.grpc.stub.AbstractBlockingStub
import wallet.rpc.BlockingStubFactory
import wallet.rpc.WalletServiceGrpc

class BlockingStubProvider(
    private val module: AppModule,
    private val channelProvider: Provider<ManagedChannel>
) : Provider<WalletServiceGrpc.BlockingStub> {
    override fun get(): WalletServiceGrpc.BlockingStub {
        val channel = channelProvider.get()
        return AbstractBlockingStub.newStub(
            BlockingStubFactory(),
            channel
        )
    }
}
