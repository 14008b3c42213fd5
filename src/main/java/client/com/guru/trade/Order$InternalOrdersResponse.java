package client.com.guru.trade;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class Order$InternalOrdersResponse extends GeneratedMessageLite<Order$InternalOrdersResponse, Order$InternalOrdersResponse.Builder> implements MessageLiteOrBuilder {
    public static final int LASTUPDATE_FIELD_NUMBER = 2;
    public static final int ORDERS_FIELD_NUMBER = 1;
    private static final Order$InternalOrdersResponse DEFAULT_INSTANCE;
    private static volatile Parser<Order$InternalOrdersResponse> PARSER;
    private long lastUpdate_;
    private Internal.ProtobufList<Order$InternalOrder> orders_ = GeneratedMessageLite.emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<Order$InternalOrdersResponse, Order$InternalOrdersResponse.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(Order$InternalOrdersResponse.DEFAULT_INSTANCE);
        }

        public Builder addAllOrders(Iterable<? extends Order$InternalOrder> iterable) {
            copyOnWrite();
            instance.addAllOrders(iterable);
            return this;
        }

        public Builder addOrders(Order$InternalOrder order) {
            copyOnWrite();
            instance.addOrders(order);
            return this;
        }

        public Builder setLastUpdate(long value) {
            copyOnWrite();
            instance.setLastUpdate(value);
            return this;
        }

        public Builder setOrders(int i, Order$InternalOrder order) {
            copyOnWrite();
            instance.setOrders(i, order);
            return this;
        }

        public Builder addOrders(int i, Order$InternalOrder order) {
            copyOnWrite();
            instance.addOrders(i, order);
            return this;
        }
    }

    static {
        Order$InternalOrdersResponse instance = new Order$InternalOrdersResponse();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(Order$InternalOrdersResponse.class, instance);
    }

    private Order$InternalOrdersResponse() {
    }

    private void addAllOrders(Iterable<? extends Order$InternalOrder> iterable) {
        ensureOrdersIsMutable();
        AbstractMessageLite.addAll((Iterable) iterable, (List) this.orders_);
    }

    private void addOrders(Order$InternalOrder order) {
        order.getClass();
        ensureOrdersIsMutable();
        this.orders_.add(order);
    }

    private void clearLastUpdate() {
        this.lastUpdate_ = 0;
    }

    private void clearOrders() {
        this.orders_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureOrdersIsMutable() {
        Internal.ProtobufList<Order$InternalOrder> orders = this.orders_;
        if (!orders.isModifiable()) {
            this.orders_ = GeneratedMessageLite.mutableCopy(orders);
        }
    }

    public static Order$InternalOrdersResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Order$InternalOrdersResponse.Builder newBuilder() {
        return (Order$InternalOrdersResponse.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Order$InternalOrdersResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (Order$InternalOrdersResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Order$InternalOrdersResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Order$InternalOrdersResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<Order$InternalOrdersResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeOrders(int i) {
        ensureOrdersIsMutable();
        this.orders_.remove(i);
    }

    private void setLastUpdate(long value) {
        this.lastUpdate_ = value;
    }

    private void setOrders(int i, Order$InternalOrder order) {
        order.getClass();
        ensureOrdersIsMutable();
        this.orders_.set(i, order);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<Order$InternalOrdersResponse> parser;
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\u0001\0\u0001\u001b\u0002\u0002", new Object[]{"orders_", Order$InternalOrder.class, "lastUpdate_"});
            case 3:
                return new Order$InternalOrdersResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Order$InternalOrdersResponse> current = PARSER;
                if (current != null) {
                    return current;
                }
                synchronized (Order$InternalOrdersResponse.class) {
                    try {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    } finally {
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public long getLastUpdate() {
        return this.lastUpdate_;
    }

    public Order$InternalOrder getOrders(int i) {
        return this.orders_.get(i);
    }

    public int getOrdersCount() {
        return this.orders_.size();
    }

    public List<Order$InternalOrder> getOrdersList() {
        return this.orders_;
    }

    public proto.InternalOrderOrBuilder getOrdersOrBuilder(int i) {
        return this.orders_.get(i);
    }

    public List<? extends proto.InternalOrderOrBuilder> getOrdersOrBuilderList() {
        return this.orders_;
    }

    public static Builder newBuilder(Order$InternalOrdersResponse payload) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(payload);
    }

    public static Order$InternalOrdersResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Order$InternalOrdersResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Order$InternalOrdersResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Order$InternalOrdersResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Order$InternalOrdersResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (Order$InternalOrdersResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    private void addOrders(int i, Order$InternalOrder order) {
        order.getClass();
        ensureOrdersIsMutable();
        this.orders_.add(i, order);
    }

    public static Order$InternalOrdersResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Order$InternalOrdersResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static Order$InternalOrdersResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Order$InternalOrdersResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Order$InternalOrdersResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Order$InternalOrdersResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Order$InternalOrdersResponse parseFrom(InputStream inputStream) throws IOException {
        return (Order$InternalOrdersResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Order$InternalOrdersResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Order$InternalOrdersResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Order$InternalOrdersResponse parseFrom(CodedInputStream input) throws IOException {
        return (Order$InternalOrdersResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Order$InternalOrdersResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Order$InternalOrdersResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
