package vc.com.guru.wallet;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Parser;
import wallet.rpc.WalletRecordHolder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class WalletServiceOuterClass$GetBrokersResponse extends GeneratedMessageLite<WalletServiceOuterClass$GetBrokersResponse, WalletServiceOuterClass$GetBrokersResponse.Builder> implements MessageLiteOrBuilder {
    public static final int BROKERS_FIELD_NUMBER = 1;
    public static final int ERROR_FIELD_NUMBER = 2;
    private static final WalletServiceOuterClass$GetBrokersResponse DEFAULT_INSTANCE = new WalletServiceOuterClass$GetBrokersResponse();
    private static volatile Parser<WalletServiceOuterClass$GetBrokersResponse> PARSER;
    private BrokersOuterClass$Brokers brokers_;
    private WalletServiceOuterClass$Error error_;

    static {
        GeneratedMessageLite.registerDefaultInstance(WalletServiceOuterClass$GetBrokersResponse.class, DEFAULT_INSTANCE);
    }

    private WalletServiceOuterClass$GetBrokersResponse() {
    }

    public static void access$2700(WalletServiceOuterClass$GetBrokersResponse response, BrokersOuterClass$Brokers brokers) {
        response.setBrokers(brokers);
    }

    public static void access$2800(WalletServiceOuterClass$GetBrokersResponse response, BrokersOuterClass$Brokers brokers) {
        response.mergeBrokers(brokers);
    }

    public static void access$2900(WalletServiceOuterClass$GetBrokersResponse response) {
        response.clearBrokers();
    }

    public static void access$3000(WalletServiceOuterClass$GetBrokersResponse response, WalletServiceOuterClass$Error error) {
        response.setError(error);
    }

    public static void access$3100(WalletServiceOuterClass$GetBrokersResponse response, WalletServiceOuterClass$Error error) {
        response.mergeError(error);
    }

    public static void access$3200(WalletServiceOuterClass$GetBrokersResponse response) {
        response.clearError();
    }

    private void clearBrokers() {
        this.brokers_ = null;
    }

    private void clearError() {
        this.error_ = null;
    }

    public static WalletServiceOuterClass$GetBrokersResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeBrokers(BrokersOuterClass$Brokers value) {
        Objects.requireNonNull(value);
        BrokersOuterClass$Brokers current = this.brokers_;
        if (current == null || current == BrokersOuterClass$Brokers.getDefaultInstance()) {
            this.brokers_ = value;
        } else {
            GeneratedMessageLite.Builder builder = BrokersOuterClass$Brokers.newBuilder(this.brokers_);
            builder.mergeFrom(value);
            this.brokers_ = (BrokersOuterClass$Brokers) builder.buildPartial();
        }
    }

    private void mergeError(WalletServiceOuterClass$Error value) {
        Objects.requireNonNull(value);
        WalletServiceOuterClass$Error current = this.error_;
        if (current == null || current == WalletServiceOuterClass$Error.getDefaultInstance()) {
            this.error_ = value;
        } else {
            GeneratedMessageLite.Builder builder = WalletServiceOuterClass$Error.newBuilder(this.error_);
            builder.mergeFrom(value);
            this.error_ = (WalletServiceOuterClass$Error) builder.buildPartial();
        }
    }

    public static WalletServiceOuterClass$GetBrokersResponse.Builder newBuilder() {
        return (WalletServiceOuterClass$GetBrokersResponse.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static WalletServiceOuterClass$GetBrokersResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static WalletServiceOuterClass$GetBrokersResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<WalletServiceOuterClass$GetBrokersResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBrokers(BrokersOuterClass$Brokers value) {
        Objects.requireNonNull(value);
        this.brokers_ = value;
    }

    private void setError(WalletServiceOuterClass$Error value) {
        Objects.requireNonNull(value);
        this.error_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", new Object[]{"brokers_", "error_"});
            case 3:
                return new WalletServiceOuterClass$GetBrokersResponse();
            case 4:
                return new WalletServiceOuterClass$GetBrokersResponse.Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<WalletServiceOuterClass$GetBrokersResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (WalletServiceOuterClass$GetBrokersResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public BrokersOuterClass$Brokers getBrokers() {
        BrokersOuterClass$Brokers brokers = this.brokers_;
        return brokers == null ? BrokersOuterClass$Brokers.getDefaultInstance() : brokers;
    }

    public WalletServiceOuterClass$Error getError() {
        WalletServiceOuterClass$Error error = this.error_;
        return error == null ? WalletServiceOuterClass$Error.getDefaultInstance() : error;
    }

    public boolean hasBrokers() {
        return this.brokers_ != null;
    }

    public boolean hasError() {
        return this.error_ != null;
    }

    public static WalletServiceOuterClass$GetBrokersResponse.Builder newBuilder(WalletServiceOuterClass$GetBrokersResponse prototype) {
        return (WalletServiceOuterClass$GetBrokersResponse.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static WalletServiceOuterClass$GetBrokersResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static WalletServiceOuterClass$GetBrokersResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static WalletServiceOuterClass$GetBrokersResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WalletServiceOuterClass$GetBrokersResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WalletServiceOuterClass$GetBrokersResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WalletServiceOuterClass$GetBrokersResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WalletServiceOuterClass$GetBrokersResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static WalletServiceOuterClass$GetBrokersResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static WalletServiceOuterClass$GetBrokersResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WalletServiceOuterClass$GetBrokersResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<WalletServiceOuterClass$GetBrokersResponse, WalletServiceOuterClass$GetBrokersResponse.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(WalletServiceOuterClass$GetBrokersResponse.DEFAULT_INSTANCE);
        }

        // The marker argument is ignored.
        public Builder(WalletRecordHolder walletRecordHolder) {
            this();
        }

        public Builder setBrokers(BrokersOuterClass$Brokers value) {
            copyOnWrite();
            instance.setBrokers(value);
            return this;
        }

        public Builder setError(WalletServiceOuterClass$Error value) {
            copyOnWrite();
            instance.setError(value);
            return this;
        }
    }
}
