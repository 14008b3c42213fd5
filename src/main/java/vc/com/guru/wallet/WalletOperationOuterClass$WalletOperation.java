package vc.com.guru.wallet;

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

public final class WalletOperationOuterClass$WalletOperation extends GeneratedMessageLite<WalletOperationOuterClass$WalletOperation, WalletOperationOuterClass$WalletOperation.WalletOperationBuilder> implements MessageLiteOrBuilder {
    public static final int BROKERCODE_FIELD_NUMBER = 1;
    private long brokerCode_;
    public static final int SIDE_FIELD_NUMBER = 2;
    private long side_;
    public static final int TICKER_FIELD_NUMBER = 3;
    private String ticker_ = "";
    public static final int QUANTITY_FIELD_NUMBER = 4;
    private long quantity_;
    public static final int PRICE_FIELD_NUMBER = 5;
    private double price_;
    public static final int BROKERAGE_FIELD_NUMBER = 6;
    private double brokerage_;
    public static final int OTHERCOSTS_FIELD_NUMBER = 7;
    private double otherCosts_;
    public static final int DATE_FIELD_NUMBER = 8;
    private String date_ = "";
    public static final int BROKERNAME_FIELD_NUMBER = 9;
    private String brokerName_ = "";
    public static final int BROKERSOCIALNAME_FIELD_NUMBER = 10;
    private String brokerSocialName_ = "";
    public static final int VERIFIED_FIELD_NUMBER = 11;
    private boolean verified_;
    public static final int CUSTOMERCODE_FIELD_NUMBER = 12;
    private String customerCode_ = "";
    private static final WalletOperationOuterClass$WalletOperation DEFAULT_INSTANCE = new WalletOperationOuterClass$WalletOperation();
    private static volatile Parser<WalletOperationOuterClass$WalletOperation> PARSER;

    private WalletOperationOuterClass$WalletOperation() {}

    public static final class WalletOperationBuilder extends GeneratedMessageLite.Builder<WalletOperationOuterClass$WalletOperation, WalletOperationBuilder> implements MessageLiteOrBuilder {

        public WalletOperationBuilder() {
            super(WalletOperationOuterClass$WalletOperation.DEFAULT_INSTANCE);
        }

        public WalletOperationBuilder setDate(String value) {
            copyOnWrite();
            instance.setDate(value);
            return this;
        }

        public WalletOperationBuilder setBrokerName(String value) {
            copyOnWrite();
            instance.setBrokerName(value);
            return this;
        }

        public WalletOperationBuilder setBrokerSocialName(String value) {
            copyOnWrite();
            instance.setBrokerSocialName(value);
            return this;
        }

        public WalletOperationBuilder setVerified(boolean value) {
            copyOnWrite();
            instance.setVerified(value);
            return this;
        }

        public WalletOperationBuilder setCustomerCode(String value) {
            copyOnWrite();
            instance.setCustomerCode(value);
            return this;
        }

        public WalletOperationBuilder setBrokerCode(long value) {
            copyOnWrite();
            instance.setBrokerCode(value);
            return this;
        }

        public WalletOperationBuilder setSide(long value) {
            copyOnWrite();
            instance.setSide(value);
            return this;
        }

        public WalletOperationBuilder setTicker(String value) {
            copyOnWrite();
            instance.setTicker(value);
            return this;
        }

        public WalletOperationBuilder setQuantity(long value) {
            copyOnWrite();
            instance.setQuantity(value);
            return this;
        }

        public WalletOperationBuilder setPrice(double value) {
            copyOnWrite();
            instance.setPrice(value);
            return this;
        }

        public WalletOperationBuilder setBrokerage(double value) {
            copyOnWrite();
            instance.setBrokerage(value);
            return this;
        }

        public WalletOperationBuilder setOtherCosts(double value) {
            copyOnWrite();
            instance.setOtherCosts(value);
            return this;
        }
    }

    private void clearBrokerCode() {
        this.brokerCode_ = 0L;
    }

    private void clearSide() {
        this.side_ = 0L;
    }

    private void clearTicker() {
        this.ticker_ = getDefaultInstance().getTicker();
    }

    private void clearQuantity() {
        this.quantity_ = 0L;
    }

    private void clearPrice() {
        this.price_ = 0.0d;
    }

    private void clearBrokerage() {
        this.brokerage_ = 0.0d;
    }

    private void clearOtherCosts() {
        this.otherCosts_ = 0.0d;
    }

    private void setDate(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.date_ = value;
    }

    private void clearDate() {
        this.date_ = getDefaultInstance().getDate();
    }

    private void setBrokerName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.brokerName_ = value;
    }

    private void clearBrokerName() {
        this.brokerName_ = getDefaultInstance().getBrokerName();
    }

    private void setBrokerSocialName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.brokerSocialName_ = value;
    }

    private void clearBrokerSocialName() {
        this.brokerSocialName_ = getDefaultInstance().getBrokerSocialName();
    }

    private void setVerified(boolean value) {
        this.verified_ = value;
    }

    private void clearVerified() {
        this.verified_ = false;
    }

    private void setCustomerCode(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.customerCode_ = value;
    }

    private void clearCustomerCode() {
        this.customerCode_ = getDefaultInstance().getCustomerCode();
    }

    public long getBrokerCode() {
        return this.brokerCode_;
    }

    private void setBrokerCode(long value) {
        this.brokerCode_ = value;
    }

    public long getSide() {
        return this.side_;
    }

    private void setSide(long value) {
        this.side_ = value;
    }

    public String getTicker() {
        return this.ticker_;
    }

    public ByteString getTickerBytes() {
        return ByteString.copyFromUtf8(this.ticker_);
    }

    private void setTicker(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.ticker_ = value;
    }

    private void setTickerBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.ticker_ = value.toStringUtf8();
    }

    public long getQuantity() {
        return this.quantity_;
    }

    private void setQuantity(long value) {
        this.quantity_ = value;
    }

    public double getPrice() {
        return this.price_;
    }

    private void setPrice(double value) {
        this.price_ = value;
    }

    public double getBrokerage() {
        return this.brokerage_;
    }

    private void setBrokerage(double value) {
        this.brokerage_ = value;
    }

    public double getOtherCosts() {
        return this.otherCosts_;
    }

    private void setOtherCosts(double value) {
        this.otherCosts_ = value;
    }

    public String getDate() {
        return this.date_;
    }

    public ByteString getDateBytes() {
        return ByteString.copyFromUtf8(this.date_);
    }

    private void setDateBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.date_ = value.toStringUtf8();
    }

    public String getBrokerName() {
        return this.brokerName_;
    }

    public ByteString getBrokerNameBytes() {
        return ByteString.copyFromUtf8(this.brokerName_);
    }

    private void setBrokerNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.brokerName_ = value.toStringUtf8();
    }

    public String getBrokerSocialName() {
        return this.brokerSocialName_;
    }

    public ByteString getBrokerSocialNameBytes() {
        return ByteString.copyFromUtf8(this.brokerSocialName_);
    }

    private void setBrokerSocialNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.brokerSocialName_ = value.toStringUtf8();
    }

    public boolean getVerified() {
        return this.verified_;
    }

    public String getCustomerCode() {
        return this.customerCode_;
    }

    public ByteString getCustomerCodeBytes() {
        return ByteString.copyFromUtf8(this.customerCode_);
    }

    private void setCustomerCodeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.customerCode_ = value.toStringUtf8();
    }

    public static WalletOperationOuterClass$WalletOperation getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static WalletOperationBuilder newBuilder() {
        return (WalletOperationBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static WalletOperationBuilder newBuilder(WalletOperationOuterClass$WalletOperation prototype) {
        return (WalletOperationBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<WalletOperationOuterClass$WalletOperation> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static WalletOperationOuterClass$WalletOperation parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static WalletOperationOuterClass$WalletOperation parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WalletOperationOuterClass$WalletOperation parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WalletOperationOuterClass$WalletOperation parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WalletOperationOuterClass$WalletOperation parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WalletOperationOuterClass$WalletOperation parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WalletOperationOuterClass$WalletOperation parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WalletOperationOuterClass$WalletOperation parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WalletOperationOuterClass$WalletOperation parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WalletOperationOuterClass$WalletOperation parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WalletOperationOuterClass$WalletOperation parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WalletOperationOuterClass$WalletOperation parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new WalletOperationOuterClass$WalletOperation();
            case NEW_BUILDER:
                return new WalletOperationBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\f\u0000\u0000\u0001\f\f\u0000\u0000\u0000\u0001\u0002\u0002\u0002\u0003\u0208\u0004\u0002\u0005\u0000\u0006\u0000\u0007\u0000\b\u0208\t\u0208\n\u0208\u000b\u0007\f\u0208", new Object[]{"brokerCode_", "side_", "ticker_", "quantity_", "price_", "brokerage_", "otherCosts_", "date_", "brokerName_", "brokerSocialName_", "verified_", "customerCode_"});
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<WalletOperationOuterClass$WalletOperation> tmp = PARSER;
                Parser<WalletOperationOuterClass$WalletOperation> parser = tmp;
                if (tmp == null) {
                    synchronized (WalletOperationOuterClass$WalletOperation.class) {
                        Parser<WalletOperationOuterClass$WalletOperation> tmp2 = PARSER;
                        parser = tmp2;
                        if (tmp2 == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(WalletOperationOuterClass$WalletOperation.class, DEFAULT_INSTANCE);
    }
}
