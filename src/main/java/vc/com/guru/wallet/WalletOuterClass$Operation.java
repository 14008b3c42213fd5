package vc.com.guru.wallet;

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
import java.util.Objects;

import wallet.rpc.BrokerHolder;
import wallet.rpc.ReviewOrBuilder;

public final class WalletOuterClass$Operation extends GeneratedMessageLite<WalletOuterClass$Operation, WalletOuterClass$Operation.OperationBuilder> implements ReviewOrBuilder {
   public static final int AVERAGEPRICE_FIELD_NUMBER = 4;
   public static final int CLOSINGPRICE_FIELD_NUMBER = 3;
   private static volatile Parser<WalletOuterClass$Operation> PARSER;
   public static final int QUANTITY_FIELD_NUMBER = 2;
   public static final int TICKER_FIELD_NUMBER = 1;
   private static final WalletOuterClass$Operation DEFAULT_INSTANCE;
   private double averagePrice_;
   private double closingPrice_;
   private long quantity_;
   private String ticker_;

   static {
      WalletOuterClass$Operation instance = new WalletOuterClass$Operation();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(WalletOuterClass$Operation.class, instance);
   }

   private WalletOuterClass$Operation() {
      this.ticker_ = "";
   }

   public static void access$2100(WalletOuterClass$Operation operation, String ticker) {
      operation.setTicker(ticker);
   }

   public static void access$2200(WalletOuterClass$Operation operation) {
      operation.clearTicker();
   }

   public static void access$2300(WalletOuterClass$Operation operation, ByteString tickerBytes) {
      operation.setTickerBytes(tickerBytes);
   }

   public static void access$2400(WalletOuterClass$Operation operation, long quantity) {
      operation.setQuantity(quantity);
   }

   public static void access$2500(WalletOuterClass$Operation operation) {
      operation.clearQuantity();
   }

   public static void access$2600(WalletOuterClass$Operation operation, double closingPrice) {
      operation.setClosingPrice(closingPrice);
   }

   public static void access$2700(WalletOuterClass$Operation operation) {
      operation.clearClosingPrice();
   }

   public static void access$2800(WalletOuterClass$Operation operation, double averagePrice) {
      operation.setAveragePrice(averagePrice);
   }

   public static void access$2900(WalletOuterClass$Operation operation) {
      operation.clearAveragePrice();
   }

   private void clearAveragePrice() {
      this.averagePrice_ = 0.0D;
   }

   private void clearClosingPrice() {
      this.closingPrice_ = 0.0D;
   }

   private void clearQuantity() {
      this.quantity_ = 0L;
   }

   private void clearTicker() {
      this.ticker_ = getDefaultInstance().getTicker();
   }

   public static WalletOuterClass$Operation getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static OperationBuilder newBuilder() {
      return (OperationBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static OperationBuilder newBuilder(WalletOuterClass$Operation operation) {
      return (OperationBuilder)DEFAULT_INSTANCE.createBuilder(operation);
   }

   public static WalletOuterClass$Operation parseDelimitedFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static WalletOuterClass$Operation parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static WalletOuterClass$Operation parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static WalletOuterClass$Operation parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
   }

   public static WalletOuterClass$Operation parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static WalletOuterClass$Operation parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static WalletOuterClass$Operation parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static WalletOuterClass$Operation parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static WalletOuterClass$Operation parseFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static WalletOuterClass$Operation parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static WalletOuterClass$Operation parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static WalletOuterClass$Operation parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static Parser<WalletOuterClass$Operation> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setAveragePrice(double averagePrice) {
      this.averagePrice_ = averagePrice;
   }

   private void setClosingPrice(double closingPrice) {
      this.closingPrice_ = closingPrice;
   }

   private void setQuantity(long quantity) {
      this.quantity_ = quantity;
   }

   private void setTicker(String ticker) {
      Objects.requireNonNull(ticker);
      this.ticker_ = ticker;
   }

   private void setTickerBytes(ByteString tickerBytes) {
      AbstractMessageLite.checkByteStringIsUtf8(tickerBytes);
      this.ticker_ = tickerBytes.toStringUtf8();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0002\u0003\u0000\u0004\u0000", new Object[]{"ticker_", "quantity_", "closingPrice_", "averagePrice_"});
      case 3:
         return new WalletOuterClass$Operation();
      case 4:
         return new OperationBuilder(null);
      case 5:
         return DEFAULT_INSTANCE;
      case 6: {
         Parser<WalletOuterClass$Operation> parser = PARSER;
         if (parser == null) {
            synchronized(WalletOuterClass$Operation.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }
         return parser;
      }
      default:
         throw new UnsupportedOperationException();
      }
   }

   public double getAveragePrice() {
      return this.averagePrice_;
   }

   public double getClosingPrice() {
      return this.closingPrice_;
   }

   public long getQuantity() {
      return this.quantity_;
   }

   public String getTicker() {
      return this.ticker_;
   }

   public ByteString getTickerBytes() {
      return ByteString.copyFromUtf8(this.ticker_);
   }

   public static final class OperationBuilder extends GeneratedMessageLite.Builder<WalletOuterClass$Operation, WalletOuterClass$Operation.OperationBuilder> implements ReviewOrBuilder {
      public OperationBuilder() {
         super(WalletOuterClass$Operation.DEFAULT_INSTANCE);
      }

      // The argument is not used; it only selects this constructor.
      public OperationBuilder(BrokerHolder marker) {
         super(WalletOuterClass$Operation.DEFAULT_INSTANCE);
      }

        public OperationBuilder setAveragePrice(double averagePrice) {
            copyOnWrite();
            instance.setAveragePrice(averagePrice);
            return this;
        }

        public OperationBuilder setClosingPrice(double closingPrice) {
            copyOnWrite();
            instance.setClosingPrice(closingPrice);
            return this;
        }

        public OperationBuilder setQuantity(long quantity) {
            copyOnWrite();
            instance.setQuantity(quantity);
            return this;
        }

        public OperationBuilder setTicker(String ticker) {
            copyOnWrite();
            instance.setTicker(ticker);
            return this;
        }
    }
}
