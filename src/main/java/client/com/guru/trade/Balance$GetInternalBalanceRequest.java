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


public final class Balance$GetInternalBalanceRequest extends GeneratedMessageLite<Balance$GetInternalBalanceRequest, Balance$GetInternalBalanceRequest.Builder> implements MessageLiteOrBuilder {
    public static final int DEVICEINFO_FIELD_NUMBER = 1;
    private User$InternalDeviceInfo deviceInfo_;
    public static final int TICKER_FIELD_NUMBER = 2;
    private String ticker_ = "";
    private static final Balance$GetInternalBalanceRequest DEFAULT_INSTANCE;
    private static volatile Parser<Balance$GetInternalBalanceRequest> PARSER;

    private Balance$GetInternalBalanceRequest() {
    }

    public static void access$1300(Balance$GetInternalBalanceRequest request, User$InternalDeviceInfo value) {
        request.mergeDeviceInfo(value);
    }

    public static void access$1400(Balance$GetInternalBalanceRequest request) {
        request.clearDeviceInfo();
    }

    public static void access$1600(Balance$GetInternalBalanceRequest request) {
        request.clearTicker();
    }

    public static void access$1700(Balance$GetInternalBalanceRequest request, ByteString value) {
        request.setTickerBytes(value);
    }

    public boolean hasDeviceInfo() {
        return this.deviceInfo_ != null;
    }

    public User$InternalDeviceInfo getDeviceInfo() {
        return this.deviceInfo_ == null ? User$InternalDeviceInfo.getDefaultInstance() : this.deviceInfo_;
    }

    private void setDeviceInfo(User$InternalDeviceInfo value) {
        Objects.requireNonNull(value);
        this.deviceInfo_ = value;
    }

    private void mergeDeviceInfo(User$InternalDeviceInfo value) {
        Objects.requireNonNull(value);
        if (this.deviceInfo_ != null && this.deviceInfo_ != User$InternalDeviceInfo.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = User$InternalDeviceInfo.newBuilder(this.deviceInfo_);
            builder.mergeFrom(value);
            this.deviceInfo_ = (User$InternalDeviceInfo) builder.buildPartial();
        } else {
            this.deviceInfo_ = value;
        }
    }

    private void clearDeviceInfo() {
        this.deviceInfo_ = null;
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

    public static Balance$GetInternalBalanceRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Balance$GetInternalBalanceRequest prototype) {
        return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<Balance$GetInternalBalanceRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Balance$GetInternalBalanceRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Balance$GetInternalBalanceRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Balance$GetInternalBalanceRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Balance$GetInternalBalanceRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Balance$GetInternalBalanceRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Balance$GetInternalBalanceRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Balance$GetInternalBalanceRequest parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Balance$GetInternalBalanceRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Balance$GetInternalBalanceRequest parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Balance$GetInternalBalanceRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Balance$GetInternalBalanceRequest parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Balance$GetInternalBalanceRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE:
                return new Balance$GetInternalBalanceRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"deviceInfo_", "ticker_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\t\u0002\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Balance$GetInternalBalanceRequest> parser = PARSER;
                if (parser == null) {
                    synchronized(Balance$GetInternalBalanceRequest.class) {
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
        Balance$GetInternalBalanceRequest defaultInstance = new Balance$GetInternalBalanceRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Balance$GetInternalBalanceRequest.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Balance$GetInternalBalanceRequest, Balance$GetInternalBalanceRequest.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(Balance$GetInternalBalanceRequest.DEFAULT_INSTANCE);
        }

        public Builder setDeviceInfo(User$InternalDeviceInfo value) {
            copyOnWrite();
            instance.setDeviceInfo(value);
            return this;
        }

        public Builder setTicker(String value) {
            copyOnWrite();
            instance.setTicker(value);
            return this;
        }
    }
}
