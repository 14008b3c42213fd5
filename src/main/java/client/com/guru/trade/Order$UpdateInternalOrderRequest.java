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
 * Request message for updating an existing internal order.
 */
public final class Order$UpdateInternalOrderRequest extends
    GeneratedMessageLite<
        Order$UpdateInternalOrderRequest,
        Order$UpdateInternalOrderRequest.UpdateInternalOrderRequestBuilder> implements
    MessageLiteOrBuilder {
  private User$InternalDeviceInfo deviceInfo_;
  public static final int DEVICEINFO_FIELD_NUMBER = 1;

  private Order$UpdateInternalOrderRequest() {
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

  public static final int ORDERID_FIELD_NUMBER = 2;
  private String orderId_ = "";

  public String getOrderId() {
    return orderId_;
  }

  public ByteString
      getOrderIdBytes() {
    return ByteString.copyFromUtf8(orderId_);
  }

  private void setOrderId(
      String value) {
    Objects.requireNonNull(value);
    orderId_ = value;
  }

  private void clearOrderId() {

    orderId_ = getDefaultInstance().getOrderId();
  }

  private void setOrderIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    orderId_ = value.toStringUtf8();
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

  public static Order$UpdateInternalOrderRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Order$UpdateInternalOrderRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Order$UpdateInternalOrderRequest parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Order$UpdateInternalOrderRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Order$UpdateInternalOrderRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Order$UpdateInternalOrderRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Order$UpdateInternalOrderRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Order$UpdateInternalOrderRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Order$UpdateInternalOrderRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Order$UpdateInternalOrderRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Order$UpdateInternalOrderRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Order$UpdateInternalOrderRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static UpdateInternalOrderRequestBuilder newBuilder() {
    return (UpdateInternalOrderRequestBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static UpdateInternalOrderRequestBuilder newBuilder(Order$UpdateInternalOrderRequest prototype) {
    return (UpdateInternalOrderRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Builder for {@link Order$UpdateInternalOrderRequest}.
   */
  public static final class UpdateInternalOrderRequestBuilder extends
      GeneratedMessageLite.Builder<
        Order$UpdateInternalOrderRequest, UpdateInternalOrderRequestBuilder> implements
      MessageLiteOrBuilder {
    public UpdateInternalOrderRequestBuilder() {
      super(DEFAULT_INSTANCE);
    }

    public final UpdateInternalOrderRequestBuilder setDeviceInfo(User$InternalDeviceInfo value) {
      copyOnWrite();
      instance.setDeviceInfo(value);
      return this;
      }

    public final UpdateInternalOrderRequestBuilder mergeDeviceInfo(User$InternalDeviceInfo value) {
      copyOnWrite();
      instance.mergeDeviceInfo(value);
      return this;
    }

    public final UpdateInternalOrderRequestBuilder clearDeviceInfo() {
      copyOnWrite();
      instance.clearDeviceInfo();
      return this;
    }

    public final UpdateInternalOrderRequestBuilder setOrderId(
        String value) {
      copyOnWrite();
      instance.setOrderId(value);
      return this;
    }

    public final UpdateInternalOrderRequestBuilder clearOrderId() {
      copyOnWrite();
      instance.clearOrderId();
      return this;
    }

    public final UpdateInternalOrderRequestBuilder setOrderIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setOrderIdBytes(value);
      return this;
    }

    public final UpdateInternalOrderRequestBuilder setQuantity(int value) {
      copyOnWrite();
      instance.setQuantity(value);
      return this;
    }

    public final UpdateInternalOrderRequestBuilder clearQuantity() {
      copyOnWrite();
      instance.clearQuantity();
      return this;
    }

    public final UpdateInternalOrderRequestBuilder setPrice(double value) {
      copyOnWrite();
      instance.setPrice(value);
      return this;
    }

    public final UpdateInternalOrderRequestBuilder clearPrice() {
      copyOnWrite();
      instance.clearPrice();
      return this;
    }

    public final UpdateInternalOrderRequestBuilder setSendingTime(long value) {
      copyOnWrite();
      instance.setSendingTime(value);
      return this;
    }

    public final UpdateInternalOrderRequestBuilder clearSendingTime() {
      copyOnWrite();
      instance.clearSendingTime();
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
        return new Order$UpdateInternalOrderRequest();
      }
      case NEW_BUILDER: {
        return new UpdateInternalOrderRequestBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "deviceInfo_",
            "orderId_",
            "quantity_",
            "price_",
            "sendingTime_",
          };
          String info =
              "\u0000\u0005\u0000" +
              "\u0000\u0001\u0006\u0005\u0000\u0000\u0000\u0001\t\u0002\u0208\u0004\u0004\u0005" +
              "\u0000\u0006\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Order$UpdateInternalOrderRequest> parser = PARSER;
        if (parser == null) {
          synchronized (Order$UpdateInternalOrderRequest.class) {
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


  private static final Order$UpdateInternalOrderRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Order$UpdateInternalOrderRequest();
    GeneratedMessageLite.registerDefaultInstance(
      Order$UpdateInternalOrderRequest.class, DEFAULT_INSTANCE);
  }

  public static Order$UpdateInternalOrderRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Order$UpdateInternalOrderRequest> PARSER;

  public static Parser<Order$UpdateInternalOrderRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
