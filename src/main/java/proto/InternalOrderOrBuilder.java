/*
 * Read-only view shared by an order message and its builder, so code can read either one. It
 * follows protobuf's generated pattern: strings have a byte form, enums have a raw number, and
 * trades are a repeated field.
 */
package proto;

import client.com.guru.trade.Order$InternalTrade;
import client.com.guru.trade.OrderSide;
import client.com.guru.trade.OrderStatus2;
import client.com.guru.trade.OrderType;
import client.com.guru.trade.TimeInForce;
import com.google.protobuf.ByteString;
import java.util.List;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access to the fields of a message and of its builder.
 */
public interface InternalOrderOrBuilder extends MessageLiteOrBuilder {
    String getOrderId();
    /**
     * The same field as raw UTF-8 bytes; every string field here has such a pair.
     */
    ByteString getOrderIdBytes();
    long getLastUpdate();
    double getPrice();
    long getQuantity();
    long getExecQuantity();
    long getLeaveQuantity();
    String getSymbol();
    ByteString getSymbolBytes();
    /**
     * The enum's wire number, which keeps values this enum doesn't know; getSide returns
     * UNRECOGNIZED for those.
     */
    int getSideValue();
    OrderSide getSide();
    int getOrderTypeValue();
    OrderType getOrderType();
    int getTimeInForceValue();
    TimeInForce getTimeInForce();
    String getRejectionCode();
    ByteString getRejectionCodeBytes();
    String getRejectionMessage();
    ByteString getRejectionMessageBytes();
    int getStatusValue();
    OrderStatus2 getStatus();
    String getStatusMessage();
    ByteString getStatusMessageBytes();
    List<Order$InternalTrade> getTradesList();
    /**
     * index must lie below getTradesCount().
     */
    Order$InternalTrade getTrades(int index);
    int getTradesCount();
    boolean getIsUnsuitable();
    boolean getIsQualified();
    boolean getIsTradingDesk();
}
