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


public final class TradeServiceOuterClass$GetInternalBalanceResponse extends GeneratedMessageLite<TradeServiceOuterClass$GetInternalBalanceResponse, TradeServiceOuterClass$GetInternalBalanceResponse.GetInternalBalanceResponseBuilder> implements MessageLiteOrBuilder {
    public static final int BALANCE_FIELD_NUMBER = 1;
    public static final int ERROR_FIELD_NUMBER = 2;
    private static final TradeServiceOuterClass$GetInternalBalanceResponse DEFAULT_INSTANCE = new TradeServiceOuterClass$GetInternalBalanceResponse();
    private static volatile Parser<TradeServiceOuterClass$GetInternalBalanceResponse> PARSER;
    private Balance$InternalBalance balance_;
    private TradeServiceOuterClass$Error error_;

    private TradeServiceOuterClass$GetInternalBalanceResponse() {
    }

    public static final class GetInternalBalanceResponseBuilder extends GeneratedMessageLite.Builder<TradeServiceOuterClass$GetInternalBalanceResponse, TradeServiceOuterClass$GetInternalBalanceResponse.GetInternalBalanceResponseBuilder> implements MessageLiteOrBuilder {
        public GetInternalBalanceResponseBuilder() {
            super(TradeServiceOuterClass$GetInternalBalanceResponse.DEFAULT_INSTANCE);
        }

        public GetInternalBalanceResponseBuilder setBalance(Balance$InternalBalance value) {
            copyOnWrite();
            instance.setBalance(value);
            return this;
        }

        public GetInternalBalanceResponseBuilder setError(TradeServiceOuterClass$Error value) {
            copyOnWrite();
            instance.setError(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 3:
                return new TradeServiceOuterClass$GetInternalBalanceResponse();
            case 4:
                return new GetInternalBalanceResponseBuilder();
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", new Object[]{"balance_", "error_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<TradeServiceOuterClass$GetInternalBalanceResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (TradeServiceOuterClass$GetInternalBalanceResponse.class) {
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

    public boolean hasBalance() {
        return this.balance_ != null;
    }

    public Balance$InternalBalance getBalance() {
        Balance$InternalBalance balance = this.balance_;
        return balance == null ? Balance$InternalBalance.getDefaultInstance() : balance;
    }

    private void setBalance(Balance$InternalBalance value) {
        Objects.requireNonNull(value);
        this.balance_ = value;
    }

    private void mergeBalance(Balance$InternalBalance value) {
        Objects.requireNonNull(value);
        Balance$InternalBalance current = this.balance_;
        if (current == null || current == Balance$InternalBalance.getDefaultInstance()) {
            this.balance_ = value;
        } else {
            GeneratedMessageLite.Builder builder = Balance$InternalBalance.newBuilder(this.balance_);
            builder.mergeFrom(value);
            this.balance_ = (Balance$InternalBalance) builder.buildPartial();
        }
    }

    private void clearBalance() {
        this.balance_ = null;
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

    public static TradeServiceOuterClass$GetInternalBalanceResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TradeServiceOuterClass$GetInternalBalanceResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TradeServiceOuterClass$GetInternalBalanceResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TradeServiceOuterClass$GetInternalBalanceResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TradeServiceOuterClass$GetInternalBalanceResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TradeServiceOuterClass$GetInternalBalanceResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TradeServiceOuterClass$GetInternalBalanceResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TradeServiceOuterClass$GetInternalBalanceResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TradeServiceOuterClass$GetInternalBalanceResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TradeServiceOuterClass$GetInternalBalanceResponse parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TradeServiceOuterClass$GetInternalBalanceResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TradeServiceOuterClass$GetInternalBalanceResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TradeServiceOuterClass$GetInternalBalanceResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetInternalBalanceResponseBuilder newBuilder() {
        return (GetInternalBalanceResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetInternalBalanceResponseBuilder newBuilder(TradeServiceOuterClass$GetInternalBalanceResponse prototype) {
        return (GetInternalBalanceResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<TradeServiceOuterClass$GetInternalBalanceResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(TradeServiceOuterClass$GetInternalBalanceResponse.class, DEFAULT_INSTANCE);
    }
}
