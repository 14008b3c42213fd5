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

public final class Order$CancelInternalOrderRequest extends GeneratedMessageLite<Order$CancelInternalOrderRequest, Order$CancelInternalOrderRequest.Builder> implements MessageLiteOrBuilder {
    public static final int DEVICEINFO_FIELD_NUMBER = 1;
    public static final int ORDERID_FIELD_NUMBER = 2;
    private static volatile Parser<Order$CancelInternalOrderRequest> PARSER;
    public static final int SENDINGTIME_FIELD_NUMBER = 3;
    private static final Order$CancelInternalOrderRequest DEFAULT_INSTANCE = new Order$CancelInternalOrderRequest();
    private User$InternalDeviceInfo deviceInfo_;
    private long sendingTime_;
    private String orderId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(Order$CancelInternalOrderRequest.class, DEFAULT_INSTANCE);
    }

    private Order$CancelInternalOrderRequest() {
    }

    private void clearDeviceInfo() {
        this.deviceInfo_ = null;
    }

    private void clearOrderId() {
        this.orderId_ = getDefaultInstance().getOrderId();
    }

    private void clearSendingTime() {
        this.sendingTime_ = 0;
    }

    public static Order$CancelInternalOrderRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeDeviceInfo(User$InternalDeviceInfo value) {
        Objects.requireNonNull(value);
        User$InternalDeviceInfo current = this.deviceInfo_;
        if (current == null || current == User$InternalDeviceInfo.getDefaultInstance()) {
            this.deviceInfo_ = value;
        } else {
            // merge the incoming fields into a builder copy of the current value
            GeneratedMessageLite.Builder builder = User$InternalDeviceInfo.newBuilder(this.deviceInfo_);
            builder.mergeFrom(value);
            this.deviceInfo_ = (User$InternalDeviceInfo) builder.buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Order$CancelInternalOrderRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (Order$CancelInternalOrderRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Order$CancelInternalOrderRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Order$CancelInternalOrderRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<Order$CancelInternalOrderRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDeviceInfo(User$InternalDeviceInfo value) {
        Objects.requireNonNull(value);
        this.deviceInfo_ = value;
    }

    private void setOrderId(String value) {
        Objects.requireNonNull(value);
        this.orderId_ = value;
    }

    private void setOrderIdBytes(ByteString bytes) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.orderId_ = bytes.toStringUtf8();
    }

    private void setSendingTime(long value) {
        this.sendingTime_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // dispatch on the ordinal of the requested method
        switch (method.ordinal()) {
            case 3:
                return new Order$CancelInternalOrderRequest();
            case 4:
                return new Builder();
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\u0208\u0003\u0002", new Object[]{"deviceInfo_", "orderId_", "sendingTime_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Order$CancelInternalOrderRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (Order$CancelInternalOrderRequest.class) {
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

    public User$InternalDeviceInfo getDeviceInfo() {
        User$InternalDeviceInfo deviceInfo = this.deviceInfo_;
        return deviceInfo == null ? User$InternalDeviceInfo.getDefaultInstance() : deviceInfo;
    }

    public String getOrderId() {
        return this.orderId_;
    }

    public ByteString getOrderIdBytes() {
        return ByteString.copyFromUtf8(this.orderId_);
    }

    public long getSendingTime() {
        return this.sendingTime_;
    }

    public boolean hasDeviceInfo() {
        return this.deviceInfo_ != null;
    }

    public static Builder newBuilder(Order$CancelInternalOrderRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Order$CancelInternalOrderRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Order$CancelInternalOrderRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Order$CancelInternalOrderRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Order$CancelInternalOrderRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Order$CancelInternalOrderRequest parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return (Order$CancelInternalOrderRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static Order$CancelInternalOrderRequest parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Order$CancelInternalOrderRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static Order$CancelInternalOrderRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Order$CancelInternalOrderRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Order$CancelInternalOrderRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Order$CancelInternalOrderRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Order$CancelInternalOrderRequest parseFrom(InputStream inputStream) throws IOException {
        return (Order$CancelInternalOrderRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Order$CancelInternalOrderRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Order$CancelInternalOrderRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Order$CancelInternalOrderRequest parseFrom(CodedInputStream input) throws IOException {
        return (Order$CancelInternalOrderRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Order$CancelInternalOrderRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Order$CancelInternalOrderRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Order$CancelInternalOrderRequest, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(Order$CancelInternalOrderRequest.DEFAULT_INSTANCE);
        }


        public Builder setDeviceInfo(User$InternalDeviceInfo value) {
            copyOnWrite();
            instance.setDeviceInfo(value);
            return this;
        }

        public Builder setOrderId(String value) {
            copyOnWrite();
            instance.setOrderId(value);
            return this;
        }

        public Builder setSendingTime(long value) {
            copyOnWrite();
            instance.setSendingTime(value);
            return this;
        }
    }
}
