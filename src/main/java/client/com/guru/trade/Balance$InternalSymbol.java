package client.com.guru.trade;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

import proto.InternalSymbolOrBuilder;

public final class Balance$InternalSymbol extends GeneratedMessageLite<Balance$InternalSymbol, Balance$InternalSymbol.Builder> implements InternalSymbolOrBuilder {
    public static final int TICKER_FIELD_NUMBER = 1;
    private String ticker_ = "";
    public static final int QUANTITY_FIELD_NUMBER = 2;
    private long quantity_;
    public static final int CLOSINGPRICE_FIELD_NUMBER = 3;
    private double closingPrice_;
    public static final int AVERAGEPRICE_FIELD_NUMBER = 4;
    private double averagePrice_;
    private static final Balance$InternalSymbol DEFAULT_INSTANCE;
    private static volatile Parser<Balance$InternalSymbol> PARSER;

    private Balance$InternalSymbol() {
    }

    public static void access$100(Balance$InternalSymbol symbol, String value) {
        symbol.setTicker(value);
    }

    public static void access$200(Balance$InternalSymbol symbol) {
        symbol.clearTicker();
    }

    public static void access$300(Balance$InternalSymbol symbol, ByteString value) {
        symbol.setTickerBytes(value);
    }

    public static void access$400(Balance$InternalSymbol symbol, long value) {
        symbol.setQuantity(value);
    }

    public static void access$500(Balance$InternalSymbol symbol) {
        symbol.clearQuantity();
    }

    public static void access$600(Balance$InternalSymbol symbol, double value) {
        symbol.setClosingPrice(value);
    }

    public static void access$700(Balance$InternalSymbol symbol) {
        symbol.clearClosingPrice();
    }

    public static void access$800(Balance$InternalSymbol symbol, double value) {
        symbol.setAveragePrice(value);
    }

    public static void access$900(Balance$InternalSymbol symbol) {
        symbol.clearAveragePrice();
    }

    public String getTicker() {
        return this.ticker_;
    }

    public ByteString getTickerBytes() {
        return ByteString.copyFromUtf8(this.ticker_);
    }

    private void setTicker(String value) {
        Objects.requireNonNull(value);
        this.ticker_ = value;
    }

    private void clearTicker() {
        this.ticker_ = getDefaultInstance().getTicker();
    }

    private void setTickerBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.ticker_ = value.toStringUtf8();
    }

    public long getQuantity() {
        return this.quantity_;
    }

    private void setQuantity(long value) {
        this.quantity_ = value;
    }

    private void clearQuantity() {
        this.quantity_ = 0L;
    }

    public double getClosingPrice() {
        return this.closingPrice_;
    }

    private void setClosingPrice(double value) {
        this.closingPrice_ = value;
    }

    private void clearClosingPrice() {
        this.closingPrice_ = 0.0D;
    }

    public double getAveragePrice() {
        return this.averagePrice_;
    }

    private void setAveragePrice(double value) {
        this.averagePrice_ = value;
    }

    private void clearAveragePrice() {
        this.averagePrice_ = 0.0D;
    }

    public static Balance$InternalSymbol getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Balance$InternalSymbol prototype) {
        return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<Balance$InternalSymbol> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Balance$InternalSymbol parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Balance$InternalSymbol parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Balance$InternalSymbol parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Balance$InternalSymbol parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Balance$InternalSymbol parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Balance$InternalSymbol parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Balance$InternalSymbol parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Balance$InternalSymbol parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Balance$InternalSymbol parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Balance$InternalSymbol parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Balance$InternalSymbol parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Balance$InternalSymbol parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE:
                return new Balance$InternalSymbol();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"ticker_", "quantity_", "closingPrice_", "averagePrice_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0002\u0003\0\u0004\0", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Balance$InternalSymbol> parser = PARSER;
                if (parser == null) {
                    synchronized(Balance$InternalSymbol.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte)1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        Balance$InternalSymbol defaultInstance = new Balance$InternalSymbol();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Balance$InternalSymbol.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Balance$InternalSymbol, Balance$InternalSymbol.Builder> implements InternalSymbolOrBuilder {
        public Builder() {
            super(Balance$InternalSymbol.DEFAULT_INSTANCE);
        }

        public Builder setTicker(String value) {
            copyOnWrite();
            instance.setTicker(value);
            return this;
        }

        public Builder setQuantity(long value) {
            copyOnWrite();
            instance.setQuantity(value);
            return this;
        }

        public Builder setClosingPrice(double value) {
            copyOnWrite();
            instance.setClosingPrice(value);
            return this;
        }

        public Builder setAveragePrice(double value) {
            copyOnWrite();
            instance.setAveragePrice(value);
            return this;
        }
    }
}
