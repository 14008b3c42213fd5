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


public final class TradeServiceOuterClass$SendInternalOrderResponse extends GeneratedMessageLite<TradeServiceOuterClass$SendInternalOrderResponse, TradeServiceOuterClass$SendInternalOrderResponse.SendInternalOrderResponseBuilder> implements MessageLiteOrBuilder {
    public static final int ERROR_FIELD_NUMBER = 2;
    private static final TradeServiceOuterClass$SendInternalOrderResponse DEFAULT_INSTANCE = new TradeServiceOuterClass$SendInternalOrderResponse();
    public static final int ORDER_FIELD_NUMBER = 1;
    private static volatile Parser<TradeServiceOuterClass$SendInternalOrderResponse> PARSER;
    private TradeServiceOuterClass$Error error_;
    private Order$InternalOrder order_;

    private TradeServiceOuterClass$SendInternalOrderResponse() {
    }

    public static final class SendInternalOrderResponseBuilder extends GeneratedMessageLite.Builder<TradeServiceOuterClass$SendInternalOrderResponse, TradeServiceOuterClass$SendInternalOrderResponse.SendInternalOrderResponseBuilder> implements MessageLiteOrBuilder {
        public SendInternalOrderResponseBuilder() {
            super(TradeServiceOuterClass$SendInternalOrderResponse.DEFAULT_INSTANCE);
        }

        public SendInternalOrderResponseBuilder setOrder(Order$InternalOrder value) {
            copyOnWrite();
            instance.setOrder(value);
            return this;
        }

        public SendInternalOrderResponseBuilder setError(TradeServiceOuterClass$Error value) {
            copyOnWrite();
            instance.setError(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 3:
                return new TradeServiceOuterClass$SendInternalOrderResponse();
            case 4:
                return new SendInternalOrderResponseBuilder();
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", new Object[]{"order_", "error_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<TradeServiceOuterClass$SendInternalOrderResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (TradeServiceOuterClass$SendInternalOrderResponse.class) {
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

    public boolean hasOrder() {
        return this.order_ != null;
    }

    public Order$InternalOrder getOrder() {
        Order$InternalOrder order = this.order_;
        return order == null ? Order$InternalOrder.getDefaultInstance() : order;
    }

    private void setOrder(Order$InternalOrder value) {
        Objects.requireNonNull(value);
        this.order_ = value;
    }

    private void mergeOrder(Order$InternalOrder value) {
        Objects.requireNonNull(value);
        Order$InternalOrder current = this.order_;
        if (current == null || current == Order$InternalOrder.getDefaultInstance()) {
            this.order_ = value;
        } else {
            GeneratedMessageLite.Builder builder = Order$InternalOrder.newBuilder(this.order_);
            builder.mergeFrom(value);
            this.order_ = (Order$InternalOrder) builder.buildPartial();
        }
    }

    private void clearOrder() {
        this.order_ = null;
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

    public static TradeServiceOuterClass$SendInternalOrderResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TradeServiceOuterClass$SendInternalOrderResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TradeServiceOuterClass$SendInternalOrderResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TradeServiceOuterClass$SendInternalOrderResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TradeServiceOuterClass$SendInternalOrderResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TradeServiceOuterClass$SendInternalOrderResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TradeServiceOuterClass$SendInternalOrderResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TradeServiceOuterClass$SendInternalOrderResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TradeServiceOuterClass$SendInternalOrderResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TradeServiceOuterClass$SendInternalOrderResponse parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TradeServiceOuterClass$SendInternalOrderResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TradeServiceOuterClass$SendInternalOrderResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TradeServiceOuterClass$SendInternalOrderResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SendInternalOrderResponseBuilder newBuilder() {
        return (SendInternalOrderResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SendInternalOrderResponseBuilder newBuilder(TradeServiceOuterClass$SendInternalOrderResponse prototype) {
        return (SendInternalOrderResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<TradeServiceOuterClass$SendInternalOrderResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(TradeServiceOuterClass$SendInternalOrderResponse.class, DEFAULT_INSTANCE);
    }
}
