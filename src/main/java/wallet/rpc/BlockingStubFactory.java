/*
 * Gives gRPC WalletServiceGrpc blocking stubs built with the three-argument constructor.
 */
package wallet.rpc;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;

public class BlockingStubFactory implements AbstractStub.StubFactory<WalletServiceGrpc.BlockingStub> {
    @Override
    public WalletServiceGrpc.BlockingStub newStub(Channel channel,
                                CallOptions callOptions) {
        // Null is passed as the tag, which that constructor never reads.
        return new WalletServiceGrpc.BlockingStub(channel,
                callOptions, (GenericStubFactory)null);
    }
}
