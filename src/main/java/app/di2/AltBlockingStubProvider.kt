/*
 * Supplies a wallet gRPC blocking stub on demand: each get() fetches a ManagedChannel from the
 * injected provider and binds a fresh stub to it through BlockingStubFactory.
 */
package app.di2

import app.component.AppModule
import io.grpc.ManagedChannel
import javax.inject.Provider
import io.grpc.stub.AbstractBlockingStub
import wallet.rpc.BlockingStubFactory
import wallet.rpc.WalletServiceGrpc

class AltBlockingStubProvider(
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
