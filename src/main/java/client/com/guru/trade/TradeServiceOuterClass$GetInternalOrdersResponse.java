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


public final class TradeServiceOuterClass$GetInternalOrdersResponse extends GeneratedMessageLite<TradeServiceOuterClass$GetInternalOrdersResponse, TradeServiceOuterClass$GetInternalOrdersResponse.GetInternalOrdersResponseBuilder> implements MessageLiteOrBuilder {
    public static final int ERROR_FIELD_NUMBER = 2;
    private static final TradeServiceOuterClass$GetInternalOrdersResponse DEFAULT_INSTANCE = new TradeServiceOuterClass$GetInternalOrdersResponse();
    public static final int ORDERS_FIELD_NUMBER = 1;
    private static volatile Parser<TradeServiceOuterClass$GetInternalOrdersResponse> PARSER;
    private TradeServiceOuterClass$Error error_;
    private Order$InternalOrdersResponse orders_;

    private TradeServiceOuterClass$GetInternalOrdersResponse() {
    }

    public static final class GetInternalOrdersResponseBuilder extends GeneratedMessageLite.Builder<TradeServiceOuterClass$GetInternalOrdersResponse, TradeServiceOuterClass$GetInternalOrdersResponse.GetInternalOrdersResponseBuilder> implements MessageLiteOrBuilder {
        public GetInternalOrdersResponseBuilder() {
            super(TradeServiceOuterClass$GetInternalOrdersResponse.DEFAULT_INSTANCE);
        }

        public GetInternalOrdersResponseBuilder setOrders(Order$InternalOrdersResponse value) {
            copyOnWrite();
            instance.setOrders(value);
            return this;
        }

        public GetInternalOrdersResponseBuilder setError(TradeServiceOuterClass$Error value) {
            copyOnWrite();
            instance.setError(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 3:
                return new TradeServiceOuterClass$GetInternalOrdersResponse();
            case 4:
                return new GetInternalOrdersResponseBuilder();
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", new Object[]{"orders_", "error_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<TradeServiceOuterClass$GetInternalOrdersResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (TradeServiceOuterClass$GetInternalOrdersResponse.class) {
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

    public static TradeServiceOuterClass$GetInternalOrdersResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TradeServiceOuterClass$GetInternalOrdersResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TradeServiceOuterClass$GetInternalOrdersResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TradeServiceOuterClass$GetInternalOrdersResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TradeServiceOuterClass$GetInternalOrdersResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TradeServiceOuterClass$GetInternalOrdersResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TradeServiceOuterClass$GetInternalOrdersResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TradeServiceOuterClass$GetInternalOrdersResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TradeServiceOuterClass$GetInternalOrdersResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TradeServiceOuterClass$GetInternalOrdersResponse parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TradeServiceOuterClass$GetInternalOrdersResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TradeServiceOuterClass$GetInternalOrdersResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TradeServiceOuterClass$GetInternalOrdersResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetInternalOrdersResponseBuilder newBuilder() {
        return (GetInternalOrdersResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetInternalOrdersResponseBuilder newBuilder(TradeServiceOuterClass$GetInternalOrdersResponse prototype) {
        return (GetInternalOrdersResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<TradeServiceOuterClass$GetInternalOrdersResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(TradeServiceOuterClass$GetInternalOrdersResponse.class, DEFAULT_INSTANCE);
    }
}
