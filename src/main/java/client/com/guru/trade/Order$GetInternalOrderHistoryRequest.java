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

public final class Order$GetInternalOrderHistoryRequest extends GeneratedMessageLite<Order$GetInternalOrderHistoryRequest, Order$GetInternalOrderHistoryRequest.Builder> implements MessageLiteOrBuilder {
    public static final int ENDDATE_FIELD_NUMBER = 4;
    public static final int LASTROW_FIELD_NUMBER = 2;
    public static final int PAGESIZE_FIELD_NUMBER = 1;
    private static volatile Parser<Order$GetInternalOrderHistoryRequest> PARSER = null;
    public static final int STARTDATE_FIELD_NUMBER = 3;
    private static final Order$GetInternalOrderHistoryRequest DEFAULT_INSTANCE = new Order$GetInternalOrderHistoryRequest();
    private long endDate_;
    private long lastRow_;
    private long pageSize_;
    private long startDate_;

    static {
        GeneratedMessageLite.registerDefaultInstance(Order$GetInternalOrderHistoryRequest.class, DEFAULT_INSTANCE);
    }

    private Order$GetInternalOrderHistoryRequest() {
    }

    private void clearEndDate() {
        this.endDate_ = 0;
    }

    private void clearLastRow() {
        this.lastRow_ = 0;
    }

    private void clearPageSize() {
        this.pageSize_ = 0;
    }

    private void clearStartDate() {
        this.startDate_ = 0;
    }

    public static Order$GetInternalOrderHistoryRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Order$GetInternalOrderHistoryRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (Order$GetInternalOrderHistoryRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Order$GetInternalOrderHistoryRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Order$GetInternalOrderHistoryRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<Order$GetInternalOrderHistoryRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setEndDate(long value) {
        this.endDate_ = value;
    }

    private void setLastRow(long value) {
        this.lastRow_ = value;
    }

    private void setPageSize(long value) {
        this.pageSize_ = value;
    }

    private void setStartDate(long value) {
        this.startDate_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // dispatch on the ordinal of the requested method
        switch (method.ordinal()) {
            case 3:
                return new Order$GetInternalOrderHistoryRequest();
            case 4:
                return new Builder();
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0002\u0002\u0002\u0003\u0002\u0004\u0002", new Object[]{"pageSize_", "lastRow_", "startDate_", "endDate_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Order$GetInternalOrderHistoryRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (Order$GetInternalOrderHistoryRequest.class) {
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

    public long getEndDate() {
        return this.endDate_;
    }

    public long getLastRow() {
        return this.lastRow_;
    }

    public long getPageSize() {
        return this.pageSize_;
    }

    public long getStartDate() {
        return this.startDate_;
    }

    public static Builder newBuilder(Order$GetInternalOrderHistoryRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Order$GetInternalOrderHistoryRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Order$GetInternalOrderHistoryRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Order$GetInternalOrderHistoryRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Order$GetInternalOrderHistoryRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Order$GetInternalOrderHistoryRequest parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return (Order$GetInternalOrderHistoryRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static Order$GetInternalOrderHistoryRequest parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Order$GetInternalOrderHistoryRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static Order$GetInternalOrderHistoryRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Order$GetInternalOrderHistoryRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Order$GetInternalOrderHistoryRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Order$GetInternalOrderHistoryRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Order$GetInternalOrderHistoryRequest parseFrom(InputStream inputStream) throws IOException {
        return (Order$GetInternalOrderHistoryRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Order$GetInternalOrderHistoryRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Order$GetInternalOrderHistoryRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Order$GetInternalOrderHistoryRequest parseFrom(CodedInputStream input) throws IOException {
        return (Order$GetInternalOrderHistoryRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Order$GetInternalOrderHistoryRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Order$GetInternalOrderHistoryRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Order$GetInternalOrderHistoryRequest, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(Order$GetInternalOrderHistoryRequest.DEFAULT_INSTANCE);
        }


        public Builder setEndDate(long value) {
            copyOnWrite();
            instance.setEndDate(value);
            return this;
        }

        public Builder setLastRow(long value) {
            copyOnWrite();
            instance.setLastRow(value);
            return this;
        }

        public Builder setPageSize(long value) {
            copyOnWrite();
            instance.setPageSize(value);
            return this;
        }

        public Builder setStartDate(long value) {
            copyOnWrite();
            instance.setStartDate(value);
            return this;
        }
    }
}
