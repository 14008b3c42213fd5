/*
 * Gives gRPC WalletServiceGrpc blocking stubs built with the plain two-argument constructor,
 * yielding the same stub as BlockingStubFactory.
 */
package wallet.rpc;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

public class GenericStubFactory implements AbstractStub.StubFactory<WalletServiceGrpc.BlockingStub> {
    @Override
    public WalletServiceGrpc.BlockingStub newStub(Channel channel, CallOptions callOptions) {
        return new WalletServiceGrpc.BlockingStub(channel, callOptions);
    }
}
