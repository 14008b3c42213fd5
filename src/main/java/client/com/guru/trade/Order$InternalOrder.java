package client.com.guru.trade;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import proto.InternalOrderOrBuilder;
import proto.InternalTradeOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 *
 * <pre>
 *内部订单
 * </pre>
 *
 * Protobuf type {@code yp.InternalOrder}
 */
public final class Order$InternalOrder extends
        GeneratedMessageLite<Order$InternalOrder, Order$InternalOrder.Builder> implements
        // @@protoc_insertion_point(message_implements:yp.InternalOrder)
        InternalOrderOrBuilder {
    private Order$InternalOrder() {
        orderId_ = "";
        symbol_ = "";
        rejectionCode_ = "";
        rejectionMessage_ = "";
        statusMessage_ = "";
        trades_ = emptyProtobufList();
    }
    public static final int ORDERID_FIELD_NUMBER = 1;
    private String orderId_;
    /**
     *
     * <pre>
     *订单Id
     * </pre>
     *
     * <code>string orderId = 1;</code>
     * @return The orderId.
     */
    @Override
    public String getOrderId() {
        return orderId_;
    }
    /**
     *
     * <pre>
     *订单Id
     * </pre>
     *
     * <code>string orderId = 1;</code>
     * @return The bytes for orderId.
     */
    @Override
    public ByteString
    getOrderIdBytes() {
        return ByteString.copyFromUtf8(orderId_);
    }
    /**
     *
     * <pre>
     *订单Id
     * </pre>
     *
     * <code>string orderId = 1;</code>
     * @param value The orderId to set.
     */
    private void setOrderId(
            String value) {
        Objects.requireNonNull(value);

        orderId_ = value;
    }
    /**
     *
     * <pre>
     *订单Id
     * </pre>
     *
     * <code>string orderId = 1;</code>
     */
    private void clearOrderId() {

        orderId_ = getDefaultInstance().getOrderId();
    }
    /**
     *
     * <pre>
     *订单Id
     * </pre>
     *
     * <code>string orderId = 1;</code>
     * @param value The bytes for orderId to set.
     */
    private void setOrderIdBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        orderId_ = value.toStringUtf8();
    }

    public static final int LASTUPDATE_FIELD_NUMBER = 2;
    private long lastUpdate_;
    /**
     *
     * <pre>
     *上次更新时间戳
     * </pre>
     *
     * <code>int64 lastUpdate = 2;</code>
     * @return The lastUpdate.
     */
    @Override
    public long getLastUpdate() {
        return lastUpdate_;
    }
    /**
     *
     * <pre>
     *上次更新时间戳
     * </pre>
     *
     * <code>int64 lastUpdate = 2;</code>
     * @param value The lastUpdate to set.
     */
    private void setLastUpdate(long value) {

        lastUpdate_ = value;
    }
    /**
     *
     * <pre>
     *上次更新时间戳
     * </pre>
     *
     * <code>int64 lastUpdate = 2;</code>
     */
    private void clearLastUpdate() {

        lastUpdate_ = 0L;
    }

    public static final int PRICE_FIELD_NUMBER = 3;
    private double price_;
    /**
     *
     * <pre>
     *下单的价格
     * </pre>
     *
     * <code>double price = 3;</code>
     * @return The price.
     */
    @Override
    public double getPrice() {
        return price_;
    }
    /**
     *
     * <pre>
     *下单的价格
     * </pre>
     *
     * <code>double price = 3;</code>
     * @param value The price to set.
     */
    private void setPrice(double value) {

        price_ = value;
    }
    /**
     *
     * <pre>
     *下单的价格
     * </pre>
     *
     * <code>double price = 3;</code>
     */
    private void clearPrice() {

        price_ = 0D;
    }

    public static final int QUANTITY_FIELD_NUMBER = 4;
    private long quantity_;
    /**
     *
     * <pre>
     *下单的总数量
     * </pre>
     *
     * <code>int64 quantity = 4;</code>
     * @return The quantity.
     */
    @Override
    public long getQuantity() {
        return quantity_;
    }
    /**
     *
     * <pre>
     *下单的总数量
     * </pre>
     *
     * <code>int64 quantity = 4;</code>
     * @param value The quantity to set.
     */
    private void setQuantity(long value) {

        quantity_ = value;
    }
    /**
     *
     * <pre>
     *下单的总数量
     * </pre>
     *
     * <code>int64 quantity = 4;</code>
     */
    private void clearQuantity() {

        quantity_ = 0L;
    }

    public static final int EXECQUANTITY_FIELD_NUMBER = 5;
    private long execQuantity_;
    /**
     *
     * <pre>
     *已经成交的数量
     * </pre>
     *
     * <code>int64 execQuantity = 5;</code>
     * @return The execQuantity.
     */
    @Override
    public long getExecQuantity() {
        return execQuantity_;
    }
    /**
     *
     * <pre>
     *已经成交的数量
     * </pre>
     *
     * <code>int64 execQuantity = 5;</code>
     * @param value The execQuantity to set.
     */
    private void setExecQuantity(long value) {

        execQuantity_ = value;
    }
    /**
     *
     * <pre>
     *已经成交的数量
     * </pre>
     *
     * <code>int64 execQuantity = 5;</code>
     */
    private void clearExecQuantity() {

        execQuantity_ = 0L;
    }

    public static final int LEAVEQUANTITY_FIELD_NUMBER = 6;
    private long leaveQuantity_;
    /**
     *
     * <pre>
     * 剩余数量
     * </pre>
     *
     * <code>int64 leaveQuantity = 6;</code>
     * @return The leaveQuantity.
     */
    @Override
    public long getLeaveQuantity() {
        return leaveQuantity_;
    }
    /**
     *
     * <pre>
     * 剩余数量
     * </pre>
     *
     * <code>int64 leaveQuantity = 6;</code>
     * @param value The leaveQuantity to set.
     */
    private void setLeaveQuantity(long value) {

        leaveQuantity_ = value;
    }
    /**
     *
     * <pre>
     * 剩余数量
     * </pre>
     *
     * <code>int64 leaveQuantity = 6;</code>
     */
    private void clearLeaveQuantity() {

        leaveQuantity_ = 0L;
    }

    public static final int SYMBOL_FIELD_NUMBER = 7;
    private String symbol_;
    /**
     *
     * <pre>
     * 交易品种
     * </pre>
     *
     * <code>string symbol = 7;</code>
     * @return The symbol.
     */
    @Override
    public String getSymbol() {
        return symbol_;
    }
    /**
     *
     * <pre>
     * 交易品种
     * </pre>
     *
     * <code>string symbol = 7;</code>
     * @return The bytes for symbol.
     */
    @Override
    public ByteString
    getSymbolBytes() {
        return ByteString.copyFromUtf8(symbol_);
    }
    /**
     *
     * <pre>
     * 交易品种
     * </pre>
     *
     * <code>string symbol = 7;</code>
     * @param value The symbol to set.
     */
    private void setSymbol(
            String value) {
        Objects.requireNonNull(value);

        symbol_ = value;
    }
    /**
     *
     * <pre>
     * 交易品种
     * </pre>
     *
     * <code>string symbol = 7;</code>
     */
    private void clearSymbol() {

        symbol_ = getDefaultInstance().getSymbol();
    }
    /**
     *
     * <pre>
     * 交易品种
     * </pre>
     *
     * <code>string symbol = 7;</code>
     * @param value The bytes for symbol to set.
     */
    private void setSymbolBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        symbol_ = value.toStringUtf8();
    }

    public static final int SIDE_FIELD_NUMBER = 8;
    private int side_;
    /**
     *
     * <pre>
     * 买卖方向
     * </pre>
     *
     * <code>.yp.OrderSide side = 8;</code>
     * @return The enum numeric value on the wire for side.
     */
    @Override
    public int getSideValue() {
        return side_;
    }
    /**
     *
     * <pre>
     * 买卖方向
     * </pre>
     *
     * <code>.yp.OrderSide side = 8;</code>
     * @return The side.
     */
    @Override
    public OrderSide getSide() {
        OrderSide result = OrderSide.forNumber(side_);
        return result == null ? OrderSide.UNRECOGNIZED : result;
    }
    /**
     *
     * <pre>
     * 买卖方向
     * </pre>
     *
     * <code>.yp.OrderSide side = 8;</code>
     * @param value The enum numeric value on the wire for side to set.
     */
    private void setSideValue(int value) {
        side_ = value;
    }
    /**
     *
     * <pre>
     * 买卖方向
     * </pre>
     *
     * <code>.yp.OrderSide side = 8;</code>
     * @param value The side to set.
     */
    private void setSide(OrderSide value) {
        side_ = value.getNumber();
    }
    /**
     *
     * <pre>
     * 买卖方向
     * </pre>
     *
     * <code>.yp.OrderSide side = 8;</code>
     */
    private void clearSide() {

        side_ = 0;
    }

    public static final int ORDERTYPE_FIELD_NUMBER = 9;
    private int orderType_;
    /**
     *
     * <pre>
     * 订单类型
     * </pre>
     *
     * <code>.yp.OrderType orderType = 9;</code>
     * @return The enum numeric value on the wire for orderType.
     */
    @Override
    public int getOrderTypeValue() {
        return orderType_;
    }
    /**
     *
     * <pre>
     * 订单类型
     * </pre>
     *
     * <code>.yp.OrderType orderType = 9;</code>
     * @return The orderType.
     */
    @Override
    public OrderType getOrderType() {
        OrderType result = OrderType.forNumber(orderType_);
        return result == null ? OrderType.UNRECOGNIZED : result;
    }
    /**
     *
     * <pre>
     * 订单类型
     * </pre>
     *
     * <code>.yp.OrderType orderType = 9;</code>
     * @param value The enum numeric value on the wire for orderType to set.
     */
    private void setOrderTypeValue(int value) {
        orderType_ = value;
    }
    /**
     *
     * <pre>
     * 订单类型
     * </pre>
     *
     * <code>.yp.OrderType orderType = 9;</code>
     * @param value The orderType to set.
     */
    private void setOrderType(OrderType value) {
        orderType_ = value.getNumber();
    }
    /**
     *
     * <pre>
     * 订单类型
     * </pre>
     *
     * <code>.yp.OrderType orderType = 9;</code>
     */
    private void clearOrderType() {

        orderType_ = 0;
    }

    public static final int TIMEINFORCE_FIELD_NUMBER = 10;
    private int timeInForce_;
    /**
     *
     * <pre>
     * 有效量
     * </pre>
     *
     * <code>.yp.TimeInForce timeInForce = 10;</code>
     * @return The enum numeric value on the wire for timeInForce.
     */
    @Override
    public int getTimeInForceValue() {
        return timeInForce_;
    }
    /**
     *
     * <pre>
     * 有效量
     * </pre>
     *
     * <code>.yp.TimeInForce timeInForce = 10;</code>
     * @return The timeInForce.
     */
    @Override
    public TimeInForce getTimeInForce() {
        TimeInForce result = TimeInForce.forNumber(timeInForce_);
        return result == null ? TimeInForce.UNRECOGNIZED : result;
    }
    /**
     *
     * <pre>
     * 有效量
     * </pre>
     *
     * <code>.yp.TimeInForce timeInForce = 10;</code>
     * @param value The enum numeric value on the wire for timeInForce to set.
     */
    private void setTimeInForceValue(int value) {
        timeInForce_ = value;
    }
    /**
     *
     * <pre>
     * 有效量
     * </pre>
     *
     * <code>.yp.TimeInForce timeInForce = 10;</code>
     * @param value The timeInForce to set.
     */
    private void setTimeInForce(TimeInForce value) {
        timeInForce_ = value.getNumber();
    }
    /**
     *
     * <pre>
     * 有效量
     * </pre>
     *
     * <code>.yp.TimeInForce timeInForce = 10;</code>
     */
    private void clearTimeInForce() {

        timeInForce_ = 0;
    }

    public static final int REJECTIONCODE_FIELD_NUMBER = 11;
    private String rejectionCode_;
    /**
     *
     * <pre>
     *订单拒绝码
     * </pre>
     *
     * <code>string rejectionCode = 11;</code>
     * @return The rejectionCode.
     */
    @Override
    public String getRejectionCode() {
        return rejectionCode_;
    }
    /**
     *
     * <pre>
     *订单拒绝码
     * </pre>
     *
     * <code>string rejectionCode = 11;</code>
     * @return The bytes for rejectionCode.
     */
    @Override
    public ByteString
    getRejectionCodeBytes() {
        return ByteString.copyFromUtf8(rejectionCode_);
    }
    /**
     *
     * <pre>
     *订单拒绝码
     * </pre>
     *
     * <code>string rejectionCode = 11;</code>
     * @param value The rejectionCode to set.
     */
    private void setRejectionCode(
            String value) {
        Objects.requireNonNull(value);

        rejectionCode_ = value;
    }
    /**
     *
     * <pre>
     *订单拒绝码
     * </pre>
     *
     * <code>string rejectionCode = 11;</code>
     */
    private void clearRejectionCode() {

        rejectionCode_ = getDefaultInstance().getRejectionCode();
    }
    /**
     *
     * <pre>
     *订单拒绝码
     * </pre>
     *
     * <code>string rejectionCode = 11;</code>
     * @param value The bytes for rejectionCode to set.
     */
    private void setRejectionCodeBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        rejectionCode_ = value.toStringUtf8();
    }

    public static final int REJECTIONMESSAGE_FIELD_NUMBER = 12;
    private String rejectionMessage_;
    /**
     *
     * <pre>
     *订单拒绝消息
     * </pre>
     *
     * <code>string rejectionMessage = 12;</code>
     * @return The rejectionMessage.
     */
    @Override
    public String getRejectionMessage() {
        return rejectionMessage_;
    }
    /**
     *
     * <pre>
     *订单拒绝消息
     * </pre>
     *
     * <code>string rejectionMessage = 12;</code>
     * @return The bytes for rejectionMessage.
     */
    @Override
    public ByteString
    getRejectionMessageBytes() {
        return ByteString.copyFromUtf8(rejectionMessage_);
    }
    /**
     *
     * <pre>
     *订单拒绝消息
     * </pre>
     *
     * <code>string rejectionMessage = 12;</code>
     * @param value The rejectionMessage to set.
     */
    private void setRejectionMessage(
            String value) {
        Objects.requireNonNull(value);

        rejectionMessage_ = value;
    }
    /**
     *
     * <pre>
     *订单拒绝消息
     * </pre>
     *
     * <code>string rejectionMessage = 12;</code>
     */
    private void clearRejectionMessage() {

        rejectionMessage_ = getDefaultInstance().getRejectionMessage();
    }
    /**
     *
     * <pre>
     *订单拒绝消息
     * </pre>
     *
     * <code>string rejectionMessage = 12;</code>
     * @param value The bytes for rejectionMessage to set.
     */
    private void setRejectionMessageBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        rejectionMessage_ = value.toStringUtf8();
    }

    public static final int STATUS_FIELD_NUMBER = 13;
    private int status_;
    /**
     *
     * <pre>
     *订单的状态
     * </pre>
     *
     * <code>.yp.OrderStatus2 status = 13;</code>
     * @return The enum numeric value on the wire for status.
     */
    @Override
    public int getStatusValue() {
        return status_;
    }
    /**
     *
     * <pre>
     *订单的状态
     * </pre>
     *
     * <code>.yp.OrderStatus2 status = 13;</code>
     * @return The status.
     */
    @Override
    public OrderStatus2 getStatus() {
        OrderStatus2 result = OrderStatus2.forNumber(status_);
        return result == null ? OrderStatus2.UNRECOGNIZED : result;
    }
    /**
     *
     * <pre>
     *订单的状态
     * </pre>
     *
     * <code>.yp.OrderStatus2 status = 13;</code>
     * @param value The enum numeric value on the wire for status to set.
     */
    private void setStatusValue(int value) {
        status_ = value;
    }
    /**
     *
     * <pre>
     *订单的状态
     * </pre>
     *
     * <code>.yp.OrderStatus2 status = 13;</code>
     * @param value The status to set.
     */
    private void setStatus(OrderStatus2 value) {
        status_ = value.getNumber();
    }
    /**
     *
     * <pre>
     *订单的状态
     * </pre>
     *
     * <code>.yp.OrderStatus2 status = 13;</code>
     */
    private void clearStatus() {

        status_ = 0;
    }

    public static final int STATUSMESSAGE_FIELD_NUMBER = 14;
    private String statusMessage_;
    /**
     *
     * <pre>
     *状态消息
     * </pre>
     *
     * <code>string statusMessage = 14;</code>
     * @return The statusMessage.
     */
    @Override
    public String getStatusMessage() {
        return statusMessage_;
    }
    /**
     *
     * <pre>
     *状态消息
     * </pre>
     *
     * <code>string statusMessage = 14;</code>
     * @return The bytes for statusMessage.
     */
    @Override
    public ByteString
    getStatusMessageBytes() {
        return ByteString.copyFromUtf8(statusMessage_);
    }
    /**
     *
     * <pre>
     *状态消息
     * </pre>
     *
     * <code>string statusMessage = 14;</code>
     * @param value The statusMessage to set.
     */
    private void setStatusMessage(
            String value) {
        Objects.requireNonNull(value);

        statusMessage_ = value;
    }
    /**
     *
     * <pre>
     *状态消息
     * </pre>
     *
     * <code>string statusMessage = 14;</code>
     */
    private void clearStatusMessage() {

        statusMessage_ = getDefaultInstance().getStatusMessage();
    }
    /**
     *
     * <pre>
     *状态消息
     * </pre>
     *
     * <code>string statusMessage = 14;</code>
     * @param value The bytes for statusMessage to set.
     */
    private void setStatusMessageBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        statusMessage_ = value.toStringUtf8();
    }

    public static final int TRADES_FIELD_NUMBER = 15;
    private Internal.ProtobufList<Order$InternalTrade> trades_;
    /**
     * <code>repeated .yp.InternalTrade trades = 15;</code>
     */
    @Override
    public List<Order$InternalTrade> getTradesList() {
        return trades_;
    }
    /**
     * <code>repeated .yp.InternalTrade trades = 15;</code>
     */
    public List<? extends InternalTradeOrBuilder>
    getTradesOrBuilderList() {
        return trades_;
    }
    /**
     * <code>repeated .yp.InternalTrade trades = 15;</code>
     */
    @Override
    public int getTradesCount() {
        return trades_.size();
    }
    /**
     * <code>repeated .yp.InternalTrade trades = 15;</code>
     */
    @Override
    public Order$InternalTrade getTrades(int index) {
        return trades_.get(index);
    }
    /**
     * <code>repeated .yp.InternalTrade trades = 15;</code>
     */
    public InternalTradeOrBuilder getTradesOrBuilder(
            int index) {
        return trades_.get(index);
    }
    private void ensureTradesIsMutable() {
        Internal.ProtobufList<Order$InternalTrade> tmp = trades_;
        if (!tmp.isModifiable()) {
            trades_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated .yp.InternalTrade trades = 15;</code>
     */
    private void setTrades(
            int index, Order$InternalTrade value) {
        Objects.requireNonNull(value);
        ensureTradesIsMutable();
        trades_.set(index, value);
    }
    /**
     * <code>repeated .yp.InternalTrade trades = 15;</code>
     */
    private void addTrades(Order$InternalTrade value) {
        Objects.requireNonNull(value);
        ensureTradesIsMutable();
        trades_.add(value);
    }
    /**
     * <code>repeated .yp.InternalTrade trades = 15;</code>
     */
    private void addTrades(
            int index, Order$InternalTrade value) {
        Objects.requireNonNull(value);
        ensureTradesIsMutable();
        trades_.add(index, value);
    }
    /**
     * <code>repeated .yp.InternalTrade trades = 15;</code>
     */
    private void addAllTrades(
            Iterable<? extends Order$InternalTrade> values) {
        ensureTradesIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, trades_);
    }
    /**
     * <code>repeated .yp.InternalTrade trades = 15;</code>
     */
    private void clearTrades() {
        trades_ = emptyProtobufList();
    }
    /**
     * <code>repeated .yp.InternalTrade trades = 15;</code>
     */
    private void removeTrades(int index) {
        ensureTradesIsMutable();
        trades_.remove(index);
    }

    public static final int ISUNSUITABLE_FIELD_NUMBER = 16;
    private boolean isUnsuitable_;
    /**
     * <code>bool isUnsuitable = 16;</code>
     * @return The isUnsuitable.
     */
    @Override
    public boolean getIsUnsuitable() {
        return isUnsuitable_;
    }
    /**
     * <code>bool isUnsuitable = 16;</code>
     * @param value The isUnsuitable to set.
     */
    private void setIsUnsuitable(boolean value) {

        isUnsuitable_ = value;
    }
    /**
     * <code>bool isUnsuitable = 16;</code>
     */
    private void clearIsUnsuitable() {

        isUnsuitable_ = false;
    }

    public static final int ISQUALIFIED_FIELD_NUMBER = 17;
    private boolean isQualified_;
    /**
     * <code>bool isQualified = 17;</code>
     * @return The isQualified.
     */
    @Override
    public boolean getIsQualified() {
        return isQualified_;
    }
    /**
     * <code>bool isQualified = 17;</code>
     * @param value The isQualified to set.
     */
    private void setIsQualified(boolean value) {

        isQualified_ = value;
    }
    /**
     * <code>bool isQualified = 17;</code>
     */
    private void clearIsQualified() {

        isQualified_ = false;
    }

    public static final int ISTRADINGDESK_FIELD_NUMBER = 18;
    private boolean isTradingDesk_;
    /**
     * <code>bool isTradingDesk = 18;</code>
     * @return The isTradingDesk.
     */
    @Override
    public boolean getIsTradingDesk() {
        return isTradingDesk_;
    }
    /**
     * <code>bool isTradingDesk = 18;</code>
     * @param value The isTradingDesk to set.
     */
    private void setIsTradingDesk(boolean value) {

        isTradingDesk_ = value;
    }
    /**
     * <code>bool isTradingDesk = 18;</code>
     */
    private void clearIsTradingDesk() {

        isTradingDesk_ = false;
    }

    public static Order$InternalOrder parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Order$InternalOrder parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Order$InternalOrder parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Order$InternalOrder parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Order$InternalOrder parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Order$InternalOrder parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Order$InternalOrder parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Order$InternalOrder parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Order$InternalOrder parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Order$InternalOrder parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Order$InternalOrder parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Order$InternalOrder parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Order$InternalOrder prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     *
     * <pre>
     *内部订单
     * </pre>
     *
     * Protobuf type {@code yp.InternalOrder}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Order$InternalOrder, Builder> implements
            // @@protoc_insertion_point(builder_implements:yp.InternalOrder)
            InternalOrderOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         *
         * <pre>
         *订单Id
         * </pre>
         *
         * <code>string orderId = 1;</code>
         * @return The orderId.
         */
        @Override

        public String getOrderId() {
            return instance.getOrderId();
        }
        /**
         *
         * <pre>
         *订单Id
         * </pre>
         *
         * <code>string orderId = 1;</code>
         * @return The bytes for orderId.
         */
        @Override

        public ByteString
        getOrderIdBytes() {
            return instance.getOrderIdBytes();
        }
        /**
         *
         * <pre>
         *订单Id
         * </pre>
         *
         * <code>string orderId = 1;</code>
         * @param value The orderId to set.
         * @return This builder for chaining.
         */
        public Builder setOrderId(
                String value) {
            copyOnWrite();
            instance.setOrderId(value);
            return this;
        }
        /**
         *
         * <pre>
         *订单Id
         * </pre>
         *
         * <code>string orderId = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearOrderId() {
            copyOnWrite();
            instance.clearOrderId();
            return this;
        }
        /**
         *
         * <pre>
         *订单Id
         * </pre>
         *
         * <code>string orderId = 1;</code>
         * @param value The bytes for orderId to set.
         * @return This builder for chaining.
         */
        public Builder setOrderIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setOrderIdBytes(value);
            return this;
        }

        /**
         *
         * <pre>
         *上次更新时间戳
         * </pre>
         *
         * <code>int64 lastUpdate = 2;</code>
         * @return The lastUpdate.
         */
        @Override

        public long getLastUpdate() {
            return instance.getLastUpdate();
        }
        /**
         *
         * <pre>
         *上次更新时间戳
         * </pre>
         *
         * <code>int64 lastUpdate = 2;</code>
         * @param value The lastUpdate to set.
         * @return This builder for chaining.
         */
        public Builder setLastUpdate(long value) {
            copyOnWrite();
            instance.setLastUpdate(value);
            return this;
        }
        /**
         *
         * <pre>
         *上次更新时间戳
         * </pre>
         *
         * <code>int64 lastUpdate = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearLastUpdate() {
            copyOnWrite();
            instance.clearLastUpdate();
            return this;
        }

        /**
         *
         * <pre>
         *下单的价格
         * </pre>
         *
         * <code>double price = 3;</code>
         * @return The price.
         */
        @Override

        public double getPrice() {
            return instance.getPrice();
        }
        /**
         *
         * <pre>
         *下单的价格
         * </pre>
         *
         * <code>double price = 3;</code>
         * @param value The price to set.
         * @return This builder for chaining.
         */
        public Builder setPrice(double value) {
            copyOnWrite();
            instance.setPrice(value);
            return this;
        }
        /**
         *
         * <pre>
         *下单的价格
         * </pre>
         *
         * <code>double price = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearPrice() {
            copyOnWrite();
            instance.clearPrice();
            return this;
        }

        /**
         *
         * <pre>
         *下单的总数量
         * </pre>
         *
         * <code>int64 quantity = 4;</code>
         * @return The quantity.
         */
        @Override

        public long getQuantity() {
            return instance.getQuantity();
        }
        /**
         *
         * <pre>
         *下单的总数量
         * </pre>
         *
         * <code>int64 quantity = 4;</code>
         * @param value The quantity to set.
         * @return This builder for chaining.
         */
        public Builder setQuantity(long value) {
            copyOnWrite();
            instance.setQuantity(value);
            return this;
        }
        /**
         *
         * <pre>
         *下单的总数量
         * </pre>
         *
         * <code>int64 quantity = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearQuantity() {
            copyOnWrite();
            instance.clearQuantity();
            return this;
        }

        /**
         *
         * <pre>
         *已经成交的数量
         * </pre>
         *
         * <code>int64 execQuantity = 5;</code>
         * @return The execQuantity.
         */
        @Override

        public long getExecQuantity() {
            return instance.getExecQuantity();
        }
        /**
         *
         * <pre>
         *已经成交的数量
         * </pre>
         *
         * <code>int64 execQuantity = 5;</code>
         * @param value The execQuantity to set.
         * @return This builder for chaining.
         */
        public Builder setExecQuantity(long value) {
            copyOnWrite();
            instance.setExecQuantity(value);
            return this;
        }
        /**
         *
         * <pre>
         *已经成交的数量
         * </pre>
         *
         * <code>int64 execQuantity = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearExecQuantity() {
            copyOnWrite();
            instance.clearExecQuantity();
            return this;
        }

        /**
         *
         * <pre>
         * 剩余数量
         * </pre>
         *
         * <code>int64 leaveQuantity = 6;</code>
         * @return The leaveQuantity.
         */
        @Override

        public long getLeaveQuantity() {
            return instance.getLeaveQuantity();
        }
        /**
         *
         * <pre>
         * 剩余数量
         * </pre>
         *
         * <code>int64 leaveQuantity = 6;</code>
         * @param value The leaveQuantity to set.
         * @return This builder for chaining.
         */
        public Builder setLeaveQuantity(long value) {
            copyOnWrite();
            instance.setLeaveQuantity(value);
            return this;
        }
        /**
         *
         * <pre>
         * 剩余数量
         * </pre>
         *
         * <code>int64 leaveQuantity = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearLeaveQuantity() {
            copyOnWrite();
            instance.clearLeaveQuantity();
            return this;
        }

        /**
         *
         * <pre>
         * 交易品种
         * </pre>
         *
         * <code>string symbol = 7;</code>
         * @return The symbol.
         */
        @Override

        public String getSymbol() {
            return instance.getSymbol();
        }
        /**
         *
         * <pre>
         * 交易品种
         * </pre>
         *
         * <code>string symbol = 7;</code>
         * @return The bytes for symbol.
         */
        @Override

        public ByteString
        getSymbolBytes() {
            return instance.getSymbolBytes();
        }
        /**
         *
         * <pre>
         * 交易品种
         * </pre>
         *
         * <code>string symbol = 7;</code>
         * @param value The symbol to set.
         * @return This builder for chaining.
         */
        public Builder setSymbol(
                String value) {
            copyOnWrite();
            instance.setSymbol(value);
            return this;
        }
        /**
         *
         * <pre>
         * 交易品种
         * </pre>
         *
         * <code>string symbol = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearSymbol() {
            copyOnWrite();
            instance.clearSymbol();
            return this;
        }
        /**
         *
         * <pre>
         * 交易品种
         * </pre>
         *
         * <code>string symbol = 7;</code>
         * @param value The bytes for symbol to set.
         * @return This builder for chaining.
         */
        public Builder setSymbolBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSymbolBytes(value);
            return this;
        }

        /**
         *
         * <pre>
         * 买卖方向
         * </pre>
         *
         * <code>.yp.OrderSide side = 8;</code>
         * @return The enum numeric value on the wire for side.
         */
        @Override
        public int getSideValue() {
            return instance.getSideValue();
        }
        /**
         *
         * <pre>
         * 买卖方向
         * </pre>
         *
         * <code>.yp.OrderSide side = 8;</code>
         * @param value The enum numeric value on the wire for side to set.
         * @return This builder for chaining.
         */
        public Builder setSideValue(int value) {
            copyOnWrite();
            instance.setSideValue(value);
            return this;
        }
        /**
         *
         * <pre>
         * 买卖方向
         * </pre>
         *
         * <code>.yp.OrderSide side = 8;</code>
         * @return The side.
         */
        @Override
        public OrderSide getSide() {
            return instance.getSide();
        }
        /**
         *
         * <pre>
         * 买卖方向
         * </pre>
         *
         * <code>.yp.OrderSide side = 8;</code>
         * @param value The side to set.
         * @return This builder for chaining.
         */
        public Builder setSide(OrderSide value) {
            copyOnWrite();
            instance.setSide(value);
            return this;
        }
        /**
         *
         * <pre>
         * 买卖方向
         * </pre>
         *
         * <code>.yp.OrderSide side = 8;</code>
         * @return This builder for chaining.
         */
        public Builder clearSide() {
            copyOnWrite();
            instance.clearSide();
            return this;
        }

        /**
         *
         * <pre>
         * 订单类型
         * </pre>
         *
         * <code>.yp.OrderType orderType = 9;</code>
         * @return The enum numeric value on the wire for orderType.
         */
        @Override
        public int getOrderTypeValue() {
            return instance.getOrderTypeValue();
        }
        /**
         *
         * <pre>
         * 订单类型
         * </pre>
         *
         * <code>.yp.OrderType orderType = 9;</code>
         * @param value The enum numeric value on the wire for orderType to set.
         * @return This builder for chaining.
         */
        public Builder setOrderTypeValue(int value) {
            copyOnWrite();
            instance.setOrderTypeValue(value);
            return this;
        }
        /**
         *
         * <pre>
         * 订单类型
         * </pre>
         *
         * <code>.yp.OrderType orderType = 9;</code>
         * @return The orderType.
         */
        @Override
        public OrderType getOrderType() {
            return instance.getOrderType();
        }
        /**
         *
         * <pre>
         * 订单类型
         * </pre>
         *
         * <code>.yp.OrderType orderType = 9;</code>
         * @param value The orderType to set.
         * @return This builder for chaining.
         */
        public Builder setOrderType(OrderType value) {
            copyOnWrite();
            instance.setOrderType(value);
            return this;
        }
        /**
         *
         * <pre>
         * 订单类型
         * </pre>
         *
         * <code>.yp.OrderType orderType = 9;</code>
         * @return This builder for chaining.
         */
        public Builder clearOrderType() {
            copyOnWrite();
            instance.clearOrderType();
            return this;
        }

        /**
         *
         * <pre>
         * 有效量
         * </pre>
         *
         * <code>.yp.TimeInForce timeInForce = 10;</code>
         * @return The enum numeric value on the wire for timeInForce.
         */
        @Override
        public int getTimeInForceValue() {
            return instance.getTimeInForceValue();
        }
        /**
         *
         * <pre>
         * 有效量
         * </pre>
         *
         * <code>.yp.TimeInForce timeInForce = 10;</code>
         * @param value The enum numeric value on the wire for timeInForce to set.
         * @return This builder for chaining.
         */
        public Builder setTimeInForceValue(int value) {
            copyOnWrite();
            instance.setTimeInForceValue(value);
            return this;
        }
        /**
         *
         * <pre>
         * 有效量
         * </pre>
         *
         * <code>.yp.TimeInForce timeInForce = 10;</code>
         * @return The timeInForce.
         */
        @Override
        public TimeInForce getTimeInForce() {
            return instance.getTimeInForce();
        }
        /**
         *
         * <pre>
         * 有效量
         * </pre>
         *
         * <code>.yp.TimeInForce timeInForce = 10;</code>
         * @param value The timeInForce to set.
         * @return This builder for chaining.
         */
        public Builder setTimeInForce(TimeInForce value) {
            copyOnWrite();
            instance.setTimeInForce(value);
            return this;
        }
        /**
         *
         * <pre>
         * 有效量
         * </pre>
         *
         * <code>.yp.TimeInForce timeInForce = 10;</code>
         * @return This builder for chaining.
         */
        public Builder clearTimeInForce() {
            copyOnWrite();
            instance.clearTimeInForce();
            return this;
        }

        /**
         *
         * <pre>
         *订单拒绝码
         * </pre>
         *
         * <code>string rejectionCode = 11;</code>
         * @return The rejectionCode.
         */
        @Override

        public String getRejectionCode() {
            return instance.getRejectionCode();
        }
        /**
         *
         * <pre>
         *订单拒绝码
         * </pre>
         *
         * <code>string rejectionCode = 11;</code>
         * @return The bytes for rejectionCode.
         */
        @Override

        public ByteString
        getRejectionCodeBytes() {
            return instance.getRejectionCodeBytes();
        }
        /**
         *
         * <pre>
         *订单拒绝码
         * </pre>
         *
         * <code>string rejectionCode = 11;</code>
         * @param value The rejectionCode to set.
         * @return This builder for chaining.
         */
        public Builder setRejectionCode(
                String value) {
            copyOnWrite();
            instance.setRejectionCode(value);
            return this;
        }
        /**
         *
         * <pre>
         *订单拒绝码
         * </pre>
         *
         * <code>string rejectionCode = 11;</code>
         * @return This builder for chaining.
         */
        public Builder clearRejectionCode() {
            copyOnWrite();
            instance.clearRejectionCode();
            return this;
        }
        /**
         *
         * <pre>
         *订单拒绝码
         * </pre>
         *
         * <code>string rejectionCode = 11;</code>
         * @param value The bytes for rejectionCode to set.
         * @return This builder for chaining.
         */
        public Builder setRejectionCodeBytes(
                ByteString value) {
            copyOnWrite();
            instance.setRejectionCodeBytes(value);
            return this;
        }

        /**
         *
         * <pre>
         *订单拒绝消息
         * </pre>
         *
         * <code>string rejectionMessage = 12;</code>
         * @return The rejectionMessage.
         */
        @Override

        public String getRejectionMessage() {
            return instance.getRejectionMessage();
        }
        /**
         *
         * <pre>
         *订单拒绝消息
         * </pre>
         *
         * <code>string rejectionMessage = 12;</code>
         * @return The bytes for rejectionMessage.
         */
        @Override

        public ByteString
        getRejectionMessageBytes() {
            return instance.getRejectionMessageBytes();
        }
        /**
         *
         * <pre>
         *订单拒绝消息
         * </pre>
         *
         * <code>string rejectionMessage = 12;</code>
         * @param value The rejectionMessage to set.
         * @return This builder for chaining.
         */
        public Builder setRejectionMessage(
                String value) {
            copyOnWrite();
            instance.setRejectionMessage(value);
            return this;
        }
        /**
         *
         * <pre>
         *订单拒绝消息
         * </pre>
         *
         * <code>string rejectionMessage = 12;</code>
         * @return This builder for chaining.
         */
        public Builder clearRejectionMessage() {
            copyOnWrite();
            instance.clearRejectionMessage();
            return this;
        }
        /**
         *
         * <pre>
         *订单拒绝消息
         * </pre>
         *
         * <code>string rejectionMessage = 12;</code>
         * @param value The bytes for rejectionMessage to set.
         * @return This builder for chaining.
         */
        public Builder setRejectionMessageBytes(
                ByteString value) {
            copyOnWrite();
            instance.setRejectionMessageBytes(value);
            return this;
        }

        /**
         *
         * <pre>
         *订单的状态
         * </pre>
         *
         * <code>.yp.OrderStatus2 status = 13;</code>
         * @return The enum numeric value on the wire for status.
         */
        @Override
        public int getStatusValue() {
            return instance.getStatusValue();
        }
        /**
         *
         * <pre>
         *订单的状态
         * </pre>
         *
         * <code>.yp.OrderStatus2 status = 13;</code>
         * @param value The enum numeric value on the wire for status to set.
         * @return This builder for chaining.
         */
        public Builder setStatusValue(int value) {
            copyOnWrite();
            instance.setStatusValue(value);
            return this;
        }
        /**
         *
         * <pre>
         *订单的状态
         * </pre>
         *
         * <code>.yp.OrderStatus2 status = 13;</code>
         * @return The status.
         */
        @Override
        public OrderStatus2 getStatus() {
            return instance.getStatus();
        }
        /**
         *
         * <pre>
         *订单的状态
         * </pre>
         *
         * <code>.yp.OrderStatus2 status = 13;</code>
         * @param value The status to set.
         * @return This builder for chaining.
         */
        public Builder setStatus(OrderStatus2 value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }
        /**
         *
         * <pre>
         *订单的状态
         * </pre>
         *
         * <code>.yp.OrderStatus2 status = 13;</code>
         * @return This builder for chaining.
         */
        public Builder clearStatus() {
            copyOnWrite();
            instance.clearStatus();
            return this;
        }

        /**
         *
         * <pre>
         *状态消息
         * </pre>
         *
         * <code>string statusMessage = 14;</code>
         * @return The statusMessage.
         */
        @Override

        public String getStatusMessage() {
            return instance.getStatusMessage();
        }
        /**
         *
         * <pre>
         *状态消息
         * </pre>
         *
         * <code>string statusMessage = 14;</code>
         * @return The bytes for statusMessage.
         */
        @Override

        public ByteString
        getStatusMessageBytes() {
            return instance.getStatusMessageBytes();
        }
        /**
         *
         * <pre>
         *状态消息
         * </pre>
         *
         * <code>string statusMessage = 14;</code>
         * @param value The statusMessage to set.
         * @return This builder for chaining.
         */
        public Builder setStatusMessage(
                String value) {
            copyOnWrite();
            instance.setStatusMessage(value);
            return this;
        }
        /**
         *
         * <pre>
         *状态消息
         * </pre>
         *
         * <code>string statusMessage = 14;</code>
         * @return This builder for chaining.
         */
        public Builder clearStatusMessage() {
            copyOnWrite();
            instance.clearStatusMessage();
            return this;
        }
        /**
         *
         * <pre>
         *状态消息
         * </pre>
         *
         * <code>string statusMessage = 14;</code>
         * @param value The bytes for statusMessage to set.
         * @return This builder for chaining.
         */
        public Builder setStatusMessageBytes(
                ByteString value) {
            copyOnWrite();
            instance.setStatusMessageBytes(value);
            return this;
        }

        /**
         * <code>repeated .yp.InternalTrade trades = 15;</code>
         */
        @Override
        public List<Order$InternalTrade> getTradesList() {
            return Collections.unmodifiableList(
                    instance.getTradesList());
        }
        /**
         * <code>repeated .yp.InternalTrade trades = 15;</code>
         */
        @Override
        public int getTradesCount() {
            return instance.getTradesCount();
        }/**
         * <code>repeated .yp.InternalTrade trades = 15;</code>
         */
        @Override
        public Order$InternalTrade getTrades(int index) {
            return instance.getTrades(index);
        }
        /**
         * <code>repeated .yp.InternalTrade trades = 15;</code>
         */
        public Builder setTrades(
                int index, Order$InternalTrade value) {
            copyOnWrite();
            instance.setTrades(index, value);
            return this;
        }
        /**
         * <code>repeated .yp.InternalTrade trades = 15;</code>
         */
        public Builder addTrades(Order$InternalTrade value) {
            copyOnWrite();
            instance.addTrades(value);
            return this;
        }
        /**
         * <code>repeated .yp.InternalTrade trades = 15;</code>
         */
        public Builder addTrades(
                int index, Order$InternalTrade value) {
            copyOnWrite();
            instance.addTrades(index, value);
            return this;
        }
        /**
         * <code>repeated .yp.InternalTrade trades = 15;</code>
         */
        public Builder addAllTrades(
                Iterable<? extends Order$InternalTrade> values) {
            copyOnWrite();
            instance.addAllTrades(values);
            return this;
        }
        /**
         * <code>repeated .yp.InternalTrade trades = 15;</code>
         */
        public Builder clearTrades() {
            copyOnWrite();
            instance.clearTrades();
            return this;
        }
        /**
         * <code>repeated .yp.InternalTrade trades = 15;</code>
         */
        public Builder removeTrades(int index) {
            copyOnWrite();
            instance.removeTrades(index);
            return this;
        }

        /**
         * <code>bool isUnsuitable = 16;</code>
         * @return The isUnsuitable.
         */
        @Override

        public boolean getIsUnsuitable() {
            return instance.getIsUnsuitable();
        }
        /**
         * <code>bool isUnsuitable = 16;</code>
         * @param value The isUnsuitable to set.
         * @return This builder for chaining.
         */
        public Builder setIsUnsuitable(boolean value) {
            copyOnWrite();
            instance.setIsUnsuitable(value);
            return this;
        }
        /**
         * <code>bool isUnsuitable = 16;</code>
         * @return This builder for chaining.
         */
        public Builder clearIsUnsuitable() {
            copyOnWrite();
            instance.clearIsUnsuitable();
            return this;
        }

        /**
         * <code>bool isQualified = 17;</code>
         * @return The isQualified.
         */
        @Override

        public boolean getIsQualified() {
            return instance.getIsQualified();
        }
        /**
         * <code>bool isQualified = 17;</code>
         * @param value The isQualified to set.
         * @return This builder for chaining.
         */
        public Builder setIsQualified(boolean value) {
            copyOnWrite();
            instance.setIsQualified(value);
            return this;
        }
        /**
         * <code>bool isQualified = 17;</code>
         * @return This builder for chaining.
         */
        public Builder clearIsQualified() {
            copyOnWrite();
            instance.clearIsQualified();
            return this;
        }

        /**
         * <code>bool isTradingDesk = 18;</code>
         * @return The isTradingDesk.
         */
        @Override

        public boolean getIsTradingDesk() {
            return instance.getIsTradingDesk();
        }
        /**
         * <code>bool isTradingDesk = 18;</code>
         * @param value The isTradingDesk to set.
         * @return This builder for chaining.
         */
        public Builder setIsTradingDesk(boolean value) {
            copyOnWrite();
            instance.setIsTradingDesk(value);
            return this;
        }
        /**
         * <code>bool isTradingDesk = 18;</code>
         * @return This builder for chaining.
         */
        public Builder clearIsTradingDesk() {
            copyOnWrite();
            instance.clearIsTradingDesk();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:yp.InternalOrder)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // cases are the ordinals of MethodToInvoke
        switch (method.ordinal()) {
            case 3: {
                return new Order$InternalOrder();
            }
            case 4: {
                return new Builder();
            }
            case 2: {
                Object[] objects = new Object[] {
                        "orderId_",
                        "lastUpdate_",
                        "price_",
                        "quantity_",
                        "execQuantity_",
                        "leaveQuantity_",
                        "symbol_",
                        "side_",
                        "orderType_",
                        "timeInForce_",
                        "rejectionCode_",
                        "rejectionMessage_",
                        "status_",
                        "statusMessage_",
                        "trades_",
                        Order$InternalTrade.class,
                        "isUnsuitable_",
                        "isQualified_",
                        "isTradingDesk_",
                };
                String info =
                        "\u0000\u0012\u0000\u0000\u0001\u0012\u0012\u0000\u0001\u0000\u0001Ȉ\u0002\u0002"
                                + "\u0003\u0000\u0004\u0002\u0005\u0002\u0006\u0002\u0007Ȉ\b\f\t\f\n\f"
                                + "\u000bȈ\fȈ\r\f\u000eȈ\u000f\u001b\u0010\u0007\u0011\u0007\u0012\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<Order$InternalOrder> parser = PARSER;
                if (parser == null) {
                    synchronized (Order$InternalOrder.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


// @@protoc_insertion_point(class_scope:yp.InternalOrder)
    private static final Order$InternalOrder DEFAULT_INSTANCE;
    static {
        Order$InternalOrder ip = new Order$InternalOrder();
        DEFAULT_INSTANCE = ip;
        GeneratedMessageLite.registerDefaultInstance(
                Order$InternalOrder.class, ip);
    }

    public static Order$InternalOrder getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Order$InternalOrder> PARSER;

    public static Parser<Order$InternalOrder> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
