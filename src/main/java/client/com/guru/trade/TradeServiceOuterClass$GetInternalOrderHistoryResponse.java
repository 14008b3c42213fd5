package client.com.guru.trade;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;


public final class TradeServiceOuterClass$GetInternalOrderHistoryResponse extends GeneratedMessageLite<TradeServiceOuterClass$GetInternalOrderHistoryResponse, TradeServiceOuterClass$GetInternalOrderHistoryResponse.GetInternalOrderHistoryResponseBuilder> implements MessageLiteOrBuilder {
    public static final int ERROR_FIELD_NUMBER = 2;
    private static final TradeServiceOuterClass$GetInternalOrderHistoryResponse DEFAULT_INSTANCE = new TradeServiceOuterClass$GetInternalOrderHistoryResponse();
    public static final int ORDERS_FIELD_NUMBER = 1;
    private static volatile Parser<TradeServiceOuterClass$GetInternalOrderHistoryResponse> PARSER;
    private TradeServiceOuterClass$Error error_;
    private Order$InternalOrdersResponse orders_;

    private TradeServiceOuterClass$GetInternalOrderHistoryResponse() {
    }

    public static final class GetInternalOrderHistoryResponseBuilder extends GeneratedMessageLite.Builder<TradeServiceOuterClass$GetInternalOrderHistoryResponse, TradeServiceOuterClass$GetInternalOrderHistoryResponse.GetInternalOrderHistoryResponseBuilder> implements MessageLiteOrBuilder {
        public GetInternalOrderHistoryResponseBuilder() {
            super(TradeServiceOuterClass$GetInternalOrderHistoryResponse.DEFAULT_INSTANCE);
        }

        public GetInternalOrderHistoryResponseBuilder setOrders(Order$InternalOrdersResponse value) {
            copyOnWrite();
            instance.setOrders(value);
            return this;
        }

        public GetInternalOrderHistoryResponseBuilder setError(TradeServiceOuterClass$Error value) {
            copyOnWrite();
            instance.setError(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 3:
                return new TradeServiceOuterClass$GetInternalOrderHistoryResponse();
            case 4:
                return new GetInternalOrderHistoryResponseBuilder();
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", new Object[]{"orders_", "error_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<TradeServiceOuterClass$GetInternalOrderHistoryResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (TradeServiceOuterClass$GetInternalOrderHistoryResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                return (byte) 1;
            case 1:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public boolean hasOrders() {
        return this.orders_ != null;
    }

    public Order$InternalOrdersResponse getOrders() {
        Order$InternalOrdersResponse orders = this.orders_;
        return orders == null ? Order$InternalOrdersResponse.getDefaultInstance() : orders;
    }

    private void setOrders(Order$InternalOrdersResponse value) {
        Objects.requireNonNull(value);
        this.orders_ = value;
    }

    private void mergeOrders(Order$InternalOrdersResponse value) {
        Objects.requireNonNull(value);
        Order$InternalOrdersResponse current = this.orders_;
        if (current == null || current == Order$InternalOrdersResponse.getDefaultInstance()) {
            this.orders_ = value;
        } else {
            GeneratedMessageLite.Builder builder = Order$InternalOrdersResponse.newBuilder(this.orders_);
            builder.mergeFrom(value);
            this.orders_ = (Order$InternalOrdersResponse) builder.buildPartial();
        }
    }

    private void clearOrders() {
        this.orders_ = null;
    }

    public boolean hasError() {
        return this.error_ != null;
    }

    public TradeServiceOuterClass$Error getError() {
        TradeServiceOuterClass$Error error = this.error_;
        return error == null ? TradeServiceOuterClass$Error.getDefaultInstance() : error;
    }

    private void setError(TradeServiceOuterClass$Error value) {
        Objects.requireNonNull(value);
        this.error_ = value;
    }

    private void mergeError(TradeServiceOuterClass$Error value) {
        Objects.requireNonNull(value);
        TradeServiceOuterClass$Error current = this.error_;
        if (current == null || current == TradeServiceOuterClass$Error.getDefaultInstance()) {
            this.error_ = value;
        } else {
            GeneratedMessageLite.Builder builder = TradeServiceOuterClass$Error.newBuilder(this.error_);
            builder.mergeFrom(value);
            this.error_ = (TradeServiceOuterClass$Error) builder.buildPartial();
        }
    }

    private void clearError() {
        this.error_ = null;
    }

    public static TradeServiceOuterClass$GetInternalOrderHistoryResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TradeServiceOuterClass$GetInternalOrderHistoryResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TradeServiceOuterClass$GetInternalOrderHistoryResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TradeServiceOuterClass$GetInternalOrderHistoryResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TradeServiceOuterClass$GetInternalOrderHistoryResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TradeServiceOuterClass$GetInternalOrderHistoryResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TradeServiceOuterClass$GetInternalOrderHistoryResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TradeServiceOuterClass$GetInternalOrderHistoryResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TradeServiceOuterClass$GetInternalOrderHistoryResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TradeServiceOuterClass$GetInternalOrderHistoryResponse parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TradeServiceOuterClass$GetInternalOrderHistoryResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TradeServiceOuterClass$GetInternalOrderHistoryResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TradeServiceOuterClass$GetInternalOrderHistoryResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetInternalOrderHistoryResponseBuilder newBuilder() {
        return (GetInternalOrderHistoryResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetInternalOrderHistoryResponseBuilder newBuilder(TradeServiceOuterClass$GetInternalOrderHistoryResponse prototype) {
        return (GetInternalOrderHistoryResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<TradeServiceOuterClass$GetInternalOrderHistoryResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(TradeServiceOuterClass$GetInternalOrderHistoryResponse.class, DEFAULT_INSTANCE);
    }
}
