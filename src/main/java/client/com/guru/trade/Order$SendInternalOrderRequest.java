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

/**
 * Request message for sending a new internal order.
 */
public final class Order$SendInternalOrderRequest extends
    GeneratedMessageLite<
        Order$SendInternalOrderRequest,
        Order$SendInternalOrderRequest.SendInternalOrderRequestBuilder> implements
    MessageLiteOrBuilder {
  private User$InternalDeviceInfo deviceInfo_;
  public static final int DEVICEINFO_FIELD_NUMBER = 1;

  private Order$SendInternalOrderRequest() {
  }

  public User$InternalDeviceInfo getDeviceInfo() {
    return deviceInfo_ == null ? User$InternalDeviceInfo.getDefaultInstance() : deviceInfo_;
  }

  private void setDeviceInfo(User$InternalDeviceInfo value) {
    Objects.requireNonNull(value);
    deviceInfo_ = value;
  }

  private void clearDeviceInfo() {
    deviceInfo_ = null;
  }

  /**
   * Merges the given value into the current device info, or takes it as is
   * when no device info (or only the default instance) is set.
   */
  @SuppressWarnings({"ReferenceEquality"})
  private void mergeDeviceInfo(User$InternalDeviceInfo value) {
    Objects.requireNonNull(value);
    if (deviceInfo_ != null
        && deviceInfo_ != User$InternalDeviceInfo.getDefaultInstance()) {
      deviceInfo_ =
        (User$InternalDeviceInfo) User$InternalDeviceInfo.newBuilder(deviceInfo_).mergeFrom(value).buildPartial();
    } else {
      deviceInfo_ = value;
    }
  }

  public boolean hasDeviceInfo() {
    return deviceInfo_ != null;
  }

  public static final int SYMBOL_FIELD_NUMBER = 2;
  private String symbol_ = "";

  public String getSymbol() {
    return symbol_;
  }

  public ByteString
      getSymbolBytes() {
    return ByteString.copyFromUtf8(symbol_);
  }

  private void setSymbol(
      String value) {
    Objects.requireNonNull(value);
    symbol_ = value;
  }

  private void clearSymbol() {

    symbol_ = getDefaultInstance().getSymbol();
  }

  private void setSymbolBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    symbol_ = value.toStringUtf8();
  }

  public static final int SIDE_FIELD_NUMBER = 3;
  private int side_;

  public int getSideValue() {
    return side_;
  }

  public OrderSide getSide() {
    OrderSide result = OrderSide.forNumber(side_);
    return result == null ? OrderSide.UNRECOGNIZED : result;
  }

  private void setSideValue(int value) {
      side_ = value;
  }

  private void setSide(OrderSide value) {
    side_ = value.getNumber();

  }

  private void clearSide() {

    side_ = 0;
  }

  public static final int QUANTITY_FIELD_NUMBER = 4;
  private int quantity_;

  public int getQuantity() {
    return quantity_;
  }

  private void setQuantity(int value) {

    quantity_ = value;
  }

  private void clearQuantity() {

    quantity_ = 0;
  }

  public static final int PRICE_FIELD_NUMBER = 5;
  private double price_;

  public double getPrice() {
    return price_;
  }

  private void setPrice(double value) {

    price_ = value;
  }

  private void clearPrice() {

    price_ = 0D;
  }

  public static final int SENDINGTIME_FIELD_NUMBER = 6;
  private long sendingTime_;

  public long getSendingTime() {
    return sendingTime_;
  }

  private void setSendingTime(long value) {

    sendingTime_ = value;
  }

  private void clearSendingTime() {

    sendingTime_ = 0L;
  }

  public static Order$SendInternalOrderRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Order$SendInternalOrderRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Order$SendInternalOrderRequest parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Order$SendInternalOrderRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Order$SendInternalOrderRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Order$SendInternalOrderRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Order$SendInternalOrderRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Order$SendInternalOrderRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Order$SendInternalOrderRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Order$SendInternalOrderRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Order$SendInternalOrderRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Order$SendInternalOrderRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static SendInternalOrderRequestBuilder newBuilder() {
    return (SendInternalOrderRequestBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static SendInternalOrderRequestBuilder newBuilder(Order$SendInternalOrderRequest prototype) {
    return (SendInternalOrderRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Builder for {@link Order$SendInternalOrderRequest}.
   */
  public static final class SendInternalOrderRequestBuilder extends
      GeneratedMessageLite.Builder<
        Order$SendInternalOrderRequest, SendInternalOrderRequestBuilder> implements
      MessageLiteOrBuilder {
    public SendInternalOrderRequestBuilder() {
      super(DEFAULT_INSTANCE);
    }

    public final SendInternalOrderRequestBuilder mergeDeviceInfo(User$InternalDeviceInfo value) {
      copyOnWrite();
      instance.mergeDeviceInfo(value);
      return this;
    }

    public final SendInternalOrderRequestBuilder clearDeviceInfo() {
      copyOnWrite();
      instance.clearDeviceInfo();
      return this;
    }

    public final SendInternalOrderRequestBuilder clearSymbol() {
      copyOnWrite();
      instance.clearSymbol();
      return this;
    }

    public final SendInternalOrderRequestBuilder setSymbolBytes(
        ByteString value) {
      copyOnWrite();
      instance.setSymbolBytes(value);
      return this;
    }

    public final SendInternalOrderRequestBuilder setSideValue(int value) {
      copyOnWrite();
      instance.setSideValue(value);
      return this;
    }

    public final SendInternalOrderRequestBuilder clearSide() {
      copyOnWrite();
      instance.clearSide();
      return this;
    }

    public final SendInternalOrderRequestBuilder clearQuantity() {
      copyOnWrite();
      instance.clearQuantity();
      return this;
    }

    public final SendInternalOrderRequestBuilder setPrice(double value) {
      copyOnWrite();
      instance.setPrice(value);
      return this;
    }

    public final SendInternalOrderRequestBuilder clearPrice() {
      copyOnWrite();
      instance.clearPrice();
      return this;
    }

    public final SendInternalOrderRequestBuilder clearSendingTime() {
      copyOnWrite();
      instance.clearSendingTime();
      return this;
    }

        public SendInternalOrderRequestBuilder setDeviceInfo(User$InternalDeviceInfo value) {
            copyOnWrite();
            instance.setDeviceInfo(value);
            return this;
        }

        public SendInternalOrderRequestBuilder setSymbol(String value) {
            copyOnWrite();
            instance.setSymbol(value);
            return this;
        }

        public SendInternalOrderRequestBuilder setSide(OrderSide value) {
            copyOnWrite();
            instance.setSide(value);
            return this;
        }

        public SendInternalOrderRequestBuilder setQuantity(int value) {
            copyOnWrite();
            instance.setQuantity(value);
            return this;
        }

        public SendInternalOrderRequestBuilder setSendingTime(long value) {
            copyOnWrite();
            instance.setSendingTime(value);
            return this;
        }
    }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Order$SendInternalOrderRequest();
      }
      case NEW_BUILDER: {
        return new SendInternalOrderRequestBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "deviceInfo_",
            "symbol_",
            "side_",
            "quantity_",
            "price_",
            "sendingTime_",
          };
          String info =
              "\u0000\u0006\u0000" +
              "\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\t\u0002\u0208\u0003\f\u0004\u0004" +
              "\u0005\u0000\u0006\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Order$SendInternalOrderRequest> parser = PARSER;
        if (parser == null) {
          synchronized (Order$SendInternalOrderRequest.class) {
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
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final Order$SendInternalOrderRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Order$SendInternalOrderRequest();
    GeneratedMessageLite.registerDefaultInstance(
      Order$SendInternalOrderRequest.class, DEFAULT_INSTANCE);
  }

  public static Order$SendInternalOrderRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Order$SendInternalOrderRequest> PARSER;

  public static Parser<Order$SendInternalOrderRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
