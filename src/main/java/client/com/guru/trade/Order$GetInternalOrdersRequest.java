package client.com.guru.trade;

import com.google.protobuf.AbstractMessageLite;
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

public final class Order$GetInternalOrdersRequest
        extends GeneratedMessageLite<Order$GetInternalOrdersRequest, Order$GetInternalOrdersRequest.GetInternalOrdersRequestBuilder>
        implements MessageLiteOrBuilder {
    public static final int INTERNALORDERID_FIELD_NUMBER = 2;
    private static final Order$GetInternalOrdersRequest DEFAULT_INSTANCE;
    public static final int SYMBOL_FIELD_NUMBER = 1;
    private static volatile Parser<Order$GetInternalOrdersRequest> PARSER;
    private String internalOrderId_;
    private String symbol_;

    static {
        final Order$GetInternalOrdersRequest defaultInstance = new Order$GetInternalOrdersRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Order$GetInternalOrdersRequest.class, defaultInstance);
    }

    private Order$GetInternalOrdersRequest() {
        this.symbol_ = "";
        this.internalOrderId_ = "";
    }

    private void clearInternalOrderId() {
        this.internalOrderId_ = getDefaultInstance().getInternalOrderId();
    }

    private void clearSymbol() {
        this.symbol_ = getDefaultInstance().getSymbol();
    }

    public static Order$GetInternalOrdersRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetInternalOrdersRequestBuilder newBuilder() {
        return (GetInternalOrdersRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Order$GetInternalOrdersRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Order$GetInternalOrdersRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<Order$GetInternalOrdersRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setInternalOrderId(String internalOrderId) {
        Objects.requireNonNull(internalOrderId);
        this.internalOrderId_ = internalOrderId;
    }

    private void setInternalOrderIdBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.internalOrderId_ = bytes.toStringUtf8();
    }

    private void setSymbol(String symbol) {
        Objects.requireNonNull(symbol);
        this.symbol_ = symbol;
    }

    private void setSymbolBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.symbol_ = bytes.toStringUtf8();
    }

    // Dispatches on the ordinal of the requested operation.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = new Object[]{"symbol_", "internalOrderId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208", objects);
            }
            case 3: {
                return new Order$GetInternalOrdersRequest();
            }
            case 4: {
                return new GetInternalOrdersRequestBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<Order$GetInternalOrdersRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (Order$GetInternalOrdersRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public String getInternalOrderId() {
        return this.internalOrderId_;
    }

    public ByteString getInternalOrderIdBytes() {
        return ByteString.copyFromUtf8(this.internalOrderId_);
    }

    public String getSymbol() {
        return this.symbol_;
    }

    public ByteString getSymbolBytes() {
        return ByteString.copyFromUtf8(this.symbol_);
    }

    public static GetInternalOrdersRequestBuilder newBuilder(
            Order$GetInternalOrdersRequest prototype) {
        return (GetInternalOrdersRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Order$GetInternalOrdersRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite
                .parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Order$GetInternalOrdersRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Order$GetInternalOrdersRequest parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Order$GetInternalOrdersRequest parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Order$GetInternalOrdersRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Order$GetInternalOrdersRequest parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Order$GetInternalOrdersRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Order$GetInternalOrdersRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Order$GetInternalOrdersRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Order$GetInternalOrdersRequest parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class GetInternalOrdersRequestBuilder
            extends GeneratedMessageLite.Builder<
            Order$GetInternalOrdersRequest, Order$GetInternalOrdersRequest.GetInternalOrdersRequestBuilder>
            implements MessageLiteOrBuilder {
        public GetInternalOrdersRequestBuilder() {
            super(Order$GetInternalOrdersRequest.DEFAULT_INSTANCE);
        }

        public GetInternalOrdersRequestBuilder setInternalOrderId(String internalOrderId) {
            copyOnWrite();
            instance.setInternalOrderId(internalOrderId);
            return this;
        }

        public GetInternalOrdersRequestBuilder setSymbol(String symbol) {
            copyOnWrite();
            instance.setSymbol(symbol);
            return this;
        }
    }
}
