/*
 * Holds the gRPC method descriptors of a wallet service and a blocking client stub for it. Each
 * descriptor field pairs a request message type with a response message type; the fields are
 * public, static and volatile, so a descriptor written by one thread is visible to every other
 * thread. Stubs come from the two factories in this package or from build, which AbstractStub
 * calls to copy a stub with changed call options.
 */
package wallet.rpc;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.stub.AbstractBlockingStub;

import vc.com.guru.wallet.Cei$PrivoNo;
import vc.com.guru.wallet.WalletOperationOuterClass$WalletOperation;
import vc.com.guru.wallet.WalletOperationOuterClass$WalletOperationHistory;
import vc.com.guru.wallet.WalletServiceOuterClass$DoPrivoNoResponse;
import vc.com.guru.wallet.WalletServiceOuterClass$Empty;
import vc.com.guru.wallet.WalletServiceOuterClass$GetBrokersResponse;
import vc.com.guru.wallet.WalletServiceOuterClass$GetOperationHistoryResponse;
import vc.com.guru.wallet.WalletServiceOuterClass$GetOperationsForReviewResponse;
import vc.com.guru.wallet.WalletServiceOuterClass$GetWalletResponse;
import vc.com.guru.wallet.WalletServiceOuterClass$String;
import vc.com.guru.wallet.WalletServiceOuterClass$UpdateReviewedOperationRequest;

public final class WalletServiceGrpc {
    public static volatile MethodDescriptor<WalletServiceOuterClass$Empty, WalletServiceOuterClass$GetWalletResponse> getWalletMethod;
    /**
     * Adding an operation takes a single WalletOperation, while delete and update below take a
     * WalletOperationHistory; all three reply with the full GetWalletResponse.
     */
    public static volatile MethodDescriptor<WalletOperationOuterClass$WalletOperation, WalletServiceOuterClass$GetWalletResponse> addOperationMethod;
    public static volatile MethodDescriptor<WalletOperationOuterClass$WalletOperationHistory, WalletServiceOuterClass$GetWalletResponse> deleteOperationMethod;
    public static volatile MethodDescriptor<WalletOperationOuterClass$WalletOperationHistory, WalletServiceOuterClass$GetWalletResponse> updateOperationMethod;
    public static volatile MethodDescriptor<WalletServiceOuterClass$String, WalletServiceOuterClass$GetOperationHistoryResponse> operationHistoryMethod;
    public static volatile MethodDescriptor<WalletServiceOuterClass$Empty, WalletServiceOuterClass$GetBrokersResponse> brokersMethod;
    /**
     * This and doCeiSyncMethod both reply with DoPrivoNoResponse; only their request types differ.
     */
    public static volatile MethodDescriptor<Cei$PrivoNo, WalletServiceOuterClass$DoPrivoNoResponse> doPrivoNoMethod;
    public static volatile MethodDescriptor<WalletServiceOuterClass$Empty, WalletServiceOuterClass$DoPrivoNoResponse> doCeiSyncMethod;
    public static volatile MethodDescriptor<WalletServiceOuterClass$Empty, WalletServiceOuterClass$GetOperationsForReviewResponse> operationsForReviewMethod;
    /**
     * The only descriptor here whose response type is Empty.
     */
    public static volatile MethodDescriptor<WalletServiceOuterClass$UpdateReviewedOperationRequest, WalletServiceOuterClass$Empty> updateReviewedOperationMethod;

    /**
     * Blocking stub: each call made through it waits for the server's reply on the caller's
     * thread.
     */
    public static final class BlockingStub extends AbstractBlockingStub<BlockingStub> {

        public BlockingStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * Returns a new instance so the original stub keeps its options; AbstractStub's
         * with-methods rely on this copy.
         */
        @Override
        public BlockingStub build(Channel channel, CallOptions callOptions) {
            return new BlockingStub(channel, callOptions);
        }

        // The factory argument only distinguishes this constructor; it is not used.
        public BlockingStub(Channel channel, CallOptions callOptions, GenericStubFactory tag) {
            super(channel, callOptions);
        }
    }
}
