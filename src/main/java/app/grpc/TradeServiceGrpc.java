/*
 * Client bindings for the trade gRPC service. Each static getter lazily builds and caches one
 * unary MethodDescriptor through the unary helper. TradeServiceStub pairs each descriptor with its
 * request type in one blocking call per method. newStub wraps a channel, and build makes copies
 * with other call options. The five methods cover balance, sending orders, listing orders, order
 * history and cancellation.
 */
package app.grpc;

import client.com.guru.trade.Balance$GetInternalBalanceRequest;
import client.com.guru.trade.Order$CancelInternalOrderRequest;
import client.com.guru.trade.Order$GetInternalOrderHistoryRequest;
import client.com.guru.trade.Order$GetInternalOrdersRequest;
import client.com.guru.trade.Order$SendInternalOrderRequest;
import client.com.guru.trade.TradeServiceOuterClass$GetInternalBalanceResponse;
import client.com.guru.trade.TradeServiceOuterClass$GetInternalOrderHistoryResponse;
import client.com.guru.trade.TradeServiceOuterClass$GetInternalOrdersResponse;
import client.com.guru.trade.TradeServiceOuterClass$SendInternalOrderResponse;
import com.google.protobuf.MessageLite;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.ClientCalls;

/**
 * The trade (OMS) service: descriptors of its unary methods and the stub the app calls them
 * through, in the style grpc-java generates.
 */
public final class TradeServiceGrpc {

    /**
     * The class has only static members and is never instantiated.
     */
    private TradeServiceGrpc() {
    }

    /**
     * Prefix of every full method name, as in yp.TradeService/SendInternalOrder.
     */
    public static final String SERVICE_NAME = "yp.TradeService";

    /**
     * Cached descriptors stay null until their getter first runs; volatile makes a built
     * descriptor visible to other threads.
     */
    private static volatile MethodDescriptor<Balance$GetInternalBalanceRequest, TradeServiceOuterClass$GetInternalBalanceResponse> getGetInternalBalanceMethod;
    private static volatile MethodDescriptor<Order$SendInternalOrderRequest, TradeServiceOuterClass$SendInternalOrderResponse> getSendInternalOrderMethod;
    private static volatile MethodDescriptor<Order$GetInternalOrdersRequest, TradeServiceOuterClass$GetInternalOrdersResponse> getGetInternalOrdersMethod;
    private static volatile MethodDescriptor<Order$GetInternalOrderHistoryRequest, TradeServiceOuterClass$GetInternalOrderHistoryResponse> getGetInternalOrderHistoryMethod;
    private static volatile MethodDescriptor<Order$CancelInternalOrderRequest, TradeServiceOuterClass$SendInternalOrderResponse> getCancelInternalOrderMethod;

    /**
     * The default instances only give the marshallers their message types, which they use to
     * serialize requests and parse replies.
     */
    private static <Q extends MessageLite, R extends MessageLite> MethodDescriptor<Q, R> unary(String name, Q request, R response) {
        return MethodDescriptor.<Q, R>newBuilder()
                .setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, name))
                .setSampledToLocalTracing(true)
                .setRequestMarshaller(ProtoLiteUtils.marshaller(request))
                .setResponseMarshaller(ProtoLiteUtils.marshaller(response))
                .build();
    }

    public static synchronized MethodDescriptor<Balance$GetInternalBalanceRequest, TradeServiceOuterClass$GetInternalBalanceResponse> getGetInternalBalanceMethod() {
        // The getter is synchronized on the class, so two first calls from different threads still
        // build only one descriptor.
        if (getGetInternalBalanceMethod == null) {
            getGetInternalBalanceMethod = unary("GetInternalBalance", Balance$GetInternalBalanceRequest.getDefaultInstance(), TradeServiceOuterClass$GetInternalBalanceResponse.getDefaultInstance());
        }
        return getGetInternalBalanceMethod;
    }

    public static synchronized MethodDescriptor<Order$SendInternalOrderRequest, TradeServiceOuterClass$SendInternalOrderResponse> getSendInternalOrderMethod() {
        // Every method follows the same lazy pattern, and the name passed to unary is the method's
        // name on the server.
        if (getSendInternalOrderMethod == null) {
            getSendInternalOrderMethod = unary("SendInternalOrder", Order$SendInternalOrderRequest.getDefaultInstance(), TradeServiceOuterClass$SendInternalOrderResponse.getDefaultInstance());
        }
        return getSendInternalOrderMethod;
    }

    public static synchronized MethodDescriptor<Order$GetInternalOrdersRequest, TradeServiceOuterClass$GetInternalOrdersResponse> getGetInternalOrdersMethod() {
        if (getGetInternalOrdersMethod == null) {
            getGetInternalOrdersMethod = unary("GetInternalOrders", Order$GetInternalOrdersRequest.getDefaultInstance(), TradeServiceOuterClass$GetInternalOrdersResponse.getDefaultInstance());
        }
        return getGetInternalOrdersMethod;
    }

    public static synchronized MethodDescriptor<Order$GetInternalOrderHistoryRequest, TradeServiceOuterClass$GetInternalOrderHistoryResponse> getGetInternalOrderHistoryMethod() {
        if (getGetInternalOrderHistoryMethod == null) {
            getGetInternalOrderHistoryMethod = unary("GetInternalOrderHistory", Order$GetInternalOrderHistoryRequest.getDefaultInstance(), TradeServiceOuterClass$GetInternalOrderHistoryResponse.getDefaultInstance());
        }
        return getGetInternalOrderHistoryMethod;
    }

    public static synchronized MethodDescriptor<Order$CancelInternalOrderRequest, TradeServiceOuterClass$SendInternalOrderResponse> getCancelInternalOrderMethod() {
        if (getCancelInternalOrderMethod == null) {
            // Cancellation answers with the same response type as sending an order.
            getCancelInternalOrderMethod = unary("CancelInternalOrder", Order$CancelInternalOrderRequest.getDefaultInstance(), TradeServiceOuterClass$SendInternalOrderResponse.getDefaultInstance());
        }
        return getCancelInternalOrderMethod;
    }

    /**
     * The stub starts with default call options, so no deadline is set.
     */
    public static TradeServiceStub newStub(Channel channel) {
        return new TradeServiceStub(channel, CallOptions.DEFAULT);
    }

    /**
     * Each call blocks its thread until the server answers; the callers run it off the main thread.
     */
    public static final class TradeServiceStub extends AbstractBlockingStub<TradeServiceStub> {

        /**
         * The constructor is private, so stubs come only from newStub or build.
         */
        private TradeServiceStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * AbstractStub calls build when withDeadline and similar methods derive a stub with new
         * options; the channel stays shared.
         */
        @Override
        protected TradeServiceStub build(Channel channel, CallOptions callOptions) {
            return new TradeServiceStub(channel, callOptions);
        }

        public TradeServiceOuterClass$GetInternalBalanceResponse getBalance(Balance$GetInternalBalanceRequest request) {
            // blockingUnaryCall returns the reply, or throws StatusRuntimeException when the call
            // fails.
            return ClientCalls.blockingUnaryCall(getChannel(), getGetInternalBalanceMethod(), getCallOptions(), request);
        }

        public TradeServiceOuterClass$SendInternalOrderResponse sendOrder(Order$SendInternalOrderRequest request) {
            return ClientCalls.blockingUnaryCall(getChannel(), getSendInternalOrderMethod(), getCallOptions(), request);
        }

        public TradeServiceOuterClass$GetInternalOrdersResponse getOrders(Order$GetInternalOrdersRequest request) {
            // Each stub method fetches its descriptor on every call, so the first use builds it.
            return ClientCalls.blockingUnaryCall(getChannel(), getGetInternalOrdersMethod(), getCallOptions(), request);
        }

        public TradeServiceOuterClass$GetInternalOrderHistoryResponse getOrderHistory(Order$GetInternalOrderHistoryRequest request) {
            return ClientCalls.blockingUnaryCall(getChannel(), getGetInternalOrderHistoryMethod(), getCallOptions(), request);
        }

        public TradeServiceOuterClass$SendInternalOrderResponse cancelInternalOrder(Order$CancelInternalOrderRequest request) {
            return ClientCalls.blockingUnaryCall(getChannel(), getCancelInternalOrderMethod(), getCallOptions(), request);
        }
    }
}
