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

public final class Order$InternalTrade extends GeneratedMessageLite<Order$InternalTrade, Order$InternalTrade.Builder> implements proto.InternalTradeOrBuilder {
    public static final int EXECUTIONIIME_FIELD_NUMBER = 2;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int INTERNALSTATUS_FIELD_NUMBER = 8;
    public static final int PRICE_FIELD_NUMBER = 3;
    public static final int QUANTITY_FIELD_NUMBER = 4;
    public static final int SIDE_FIELD_NUMBER = 6;
    public static final int STATUS_FIELD_NUMBER = 7;
    public static final int SYMBOL_FIELD_NUMBER = 5;
    private static final Order$InternalTrade DEFAULT_INSTANCE;
    private static volatile Parser<Order$InternalTrade> PARSER;
    private long executionIime_;
    private int internalStatus_;
    private double price_;
    private int quantity_;
    private int side_;
    private String id_ = "";
    private String symbol_ = "";
    private String status_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<Order$InternalTrade, Builder> implements proto.InternalTradeOrBuilder {
        public Builder() {
            super(Order$InternalTrade.DEFAULT_INSTANCE);
        }

        public Builder setExecutionIime(long value) {
            copyOnWrite();
            instance.setExecutionIime(value);
            return this;
        }

        public Builder setId(String value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        public Builder setInternalStatus(OrderStatus2 orderStatus) {
            copyOnWrite();
            instance.setInternalStatus(orderStatus);
            return this;
        }

        public Builder setInternalStatusValue(int value) {
            copyOnWrite();
            instance.setInternalStatusValue(value);
            return this;
        }

        public Builder setPrice(double value) {
            copyOnWrite();
            instance.setPrice(value);
            return this;
        }

        public Builder setQuantity(int value) {
            copyOnWrite();
            instance.setQuantity(value);
            return this;
        }

        public Builder setSide(OrderSide orderSide) {
            copyOnWrite();
            instance.setSide(orderSide);
            return this;
        }

        public Builder setSideValue(int value) {
            copyOnWrite();
            instance.setSideValue(value);
            return this;
        }

        public Builder setStatus(String value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }

        public Builder setSymbol(String value) {
            copyOnWrite();
            instance.setSymbol(value);
            return this;
        }
    }

    static {
        Order$InternalTrade instance = new Order$InternalTrade();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(Order$InternalTrade.class, instance);
    }

    private Order$InternalTrade() {
    }

    private void clearExecutionIime() {
        this.executionIime_ = 0L;
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    private void clearInternalStatus() {
        this.internalStatus_ = 0;
    }

    private void clearPrice() {
        this.price_ = 0.0d;
    }

    private void clearQuantity() {
        this.quantity_ = 0;
    }

    private void clearSide() {
        this.side_ = 0;
    }

    private void clearStatus() {
        this.status_ = getDefaultInstance().getStatus();
    }

    private void clearSymbol() {
        this.symbol_ = getDefaultInstance().getSymbol();
    }

    public static Order$InternalTrade getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Order$InternalTrade parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (Order$InternalTrade) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Order$InternalTrade parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Order$InternalTrade) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<Order$InternalTrade> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setExecutionIime(long value) {
        this.executionIime_ = value;
    }

    private void setId(String value) {
        value.getClass();
        this.id_ = value;
    }

    private void setIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.id_ = byteString.toStringUtf8();
    }

    private void setInternalStatus(OrderStatus2 orderStatus) {
        this.internalStatus_ = orderStatus.getNumber();
    }

    private void setInternalStatusValue(int value) {
        this.internalStatus_ = value;
    }

    private void setPrice(double value) {
        this.price_ = value;
    }

    private void setQuantity(int value) {
        this.quantity_ = value;
    }

    private void setSide(OrderSide orderSide) {
        this.side_ = orderSide.getNumber();
    }

    private void setSideValue(int value) {
        this.side_ = value;
    }

    private void setStatus(String value) {
        value.getClass();
        this.status_ = value;
    }

    private void setStatusBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.status_ = byteString.toStringUtf8();
    }

    private void setSymbol(String value) {
        value.getClass();
        this.symbol_ = value;
    }

    private void setSymbolBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.symbol_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<Order$InternalTrade> parser;
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\b\0\0\u0001\b\b\0\0\0\u0001\u0208\u0002\u0002\u0003\0\u0004\u0004\u0005\u0208\u0006\f\u0007\u0208\b\f", new Object[]{"id_", "executionIime_", "price_", "quantity_", "symbol_", "side_", "status_", "internalStatus_"});
            case 3:
                return new Order$InternalTrade();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Order$InternalTrade> current = PARSER;
                if (current != null) {
                    return current;
                }
                synchronized (Order$InternalTrade.class) {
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

    public long getExecutionIime() {
        return this.executionIime_;
    }

    public String getId() {
        return this.id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    public OrderStatus2 getInternalStatus() {
        OrderStatus2 status = OrderStatus2.forNumber(this.internalStatus_);
        return status == null ? OrderStatus2.UNRECOGNIZED : status;
    }

    public int getInternalStatusValue() {
        return this.internalStatus_;
    }

    public double getPrice() {
        return this.price_;
    }

    public int getQuantity() {
        return this.quantity_;
    }

    public OrderSide getSide() {
        OrderSide side = OrderSide.forNumber(this.side_);
        return side == null ? OrderSide.UNRECOGNIZED : side;
    }

    public int getSideValue() {
        return this.side_;
    }

    public String getStatus() {
        return this.status_;
    }

    public ByteString getStatusBytes() {
        return ByteString.copyFromUtf8(this.status_);
    }

    public String getSymbol() {
        return this.symbol_;
    }

    public ByteString getSymbolBytes() {
        return ByteString.copyFromUtf8(this.symbol_);
    }

    public static Builder newBuilder(Order$InternalTrade internalTrade) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(internalTrade);
    }

    public static Order$InternalTrade parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Order$InternalTrade) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Order$InternalTrade parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Order$InternalTrade) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Order$InternalTrade parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (Order$InternalTrade) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Order$InternalTrade parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Order$InternalTrade) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static Order$InternalTrade parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Order$InternalTrade) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Order$InternalTrade parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Order$InternalTrade) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Order$InternalTrade parseFrom(InputStream inputStream) throws IOException {
        return (Order$InternalTrade) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Order$InternalTrade parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Order$InternalTrade) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Order$InternalTrade parseFrom(CodedInputStream input) throws IOException {
        return (Order$InternalTrade) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Order$InternalTrade parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Order$InternalTrade) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
