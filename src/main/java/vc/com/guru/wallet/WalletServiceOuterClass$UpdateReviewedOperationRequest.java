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
import java.util.Objects;

public final class WalletServiceOuterClass$UpdateReviewedOperationRequest extends GeneratedMessageLite<WalletServiceOuterClass$UpdateReviewedOperationRequest, WalletServiceOuterClass$UpdateReviewedOperationRequest.UpdateReviewedOperationRequestBuilder> implements MessageLiteOrBuilder {
    public static final int AVERAGEPRICE_FIELD_NUMBER = 2;
    public static final int ERROR_FIELD_NUMBER = 3;
    private static final WalletServiceOuterClass$UpdateReviewedOperationRequest DEFAULT_INSTANCE;
    private static volatile Parser<WalletServiceOuterClass$UpdateReviewedOperationRequest> PARSER = null;
    public static final int TICKER_FIELD_NUMBER = 1;
    private double averagePrice_;
    private WalletServiceOuterClass$Error error_;
    private String ticker_ = "";
    static {
        WalletServiceOuterClass$UpdateReviewedOperationRequest defaultInstance = new WalletServiceOuterClass$UpdateReviewedOperationRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(WalletServiceOuterClass$UpdateReviewedOperationRequest.class, defaultInstance);
    }
    private WalletServiceOuterClass$UpdateReviewedOperationRequest() {
    }
    private void clearAveragePrice() {
        this.averagePrice_ = 0.0d;
    }
    private void clearError() {
        this.error_ = null;
    }
    private void clearTicker() {
        this.ticker_ = getDefaultInstance().getTicker();
    }
    public static WalletServiceOuterClass$UpdateReviewedOperationRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    private void mergeError(WalletServiceOuterClass$Error error) {
        Objects.requireNonNull(error);
        WalletServiceOuterClass$Error current = this.error_;
        if (current == null || current == WalletServiceOuterClass$Error.getDefaultInstance()) {
            this.error_ = error;
            return;
        }
        GeneratedMessageLite.Builder builder = WalletServiceOuterClass$Error.newBuilder(this.error_);
        builder.mergeFrom(error);
        this.error_ = (WalletServiceOuterClass$Error) builder.buildPartial();
    }
    public static UpdateReviewedOperationRequestBuilder newBuilder() {
        return (UpdateReviewedOperationRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static WalletServiceOuterClass$UpdateReviewedOperationRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }
    public static WalletServiceOuterClass$UpdateReviewedOperationRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }
    public static Parser<WalletServiceOuterClass$UpdateReviewedOperationRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    private void setAveragePrice(double averagePrice) {
        this.averagePrice_ = averagePrice;
    }
    private void setError(WalletServiceOuterClass$Error error) {
        Objects.requireNonNull(error);
        this.error_ = error;
    }
    private void setTicker(String ticker) {
        Objects.requireNonNull(ticker);
        this.ticker_ = ticker;
    }
    private void setTickerBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.ticker_ = bytes.toStringUtf8();
    }
    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: // memoized isInitialized
                return (byte) 1;
            case 1: // set memoized isInitialized
                return null;
            case 2: // message info
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002\u0000\u0003\t", new Object[]{"ticker_", "averagePrice_", "error_"});
            case 3: // new mutable instance
                return new WalletServiceOuterClass$UpdateReviewedOperationRequest();
            case 4: // new builder
                return new UpdateReviewedOperationRequestBuilder();
            case 5: // default instance
                return DEFAULT_INSTANCE;
            case 6: // lazily created parser
                Parser<WalletServiceOuterClass$UpdateReviewedOperationRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (WalletServiceOuterClass$UpdateReviewedOperationRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
    public double getAveragePrice() {
        return this.averagePrice_;
    }
    public WalletServiceOuterClass$Error getError() {
        WalletServiceOuterClass$Error error = this.error_;
        return error == null ? WalletServiceOuterClass$Error.getDefaultInstance() : error;
    }
    public String getTicker() {
        return this.ticker_;
    }
    public ByteString getTickerBytes() {
        return ByteString.copyFromUtf8(this.ticker_);
    }
    public boolean hasError() {
        return this.error_ != null;
    }
    public static UpdateReviewedOperationRequestBuilder newBuilder(WalletServiceOuterClass$UpdateReviewedOperationRequest prototype) {
        return (UpdateReviewedOperationRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static WalletServiceOuterClass$UpdateReviewedOperationRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }
    public static WalletServiceOuterClass$UpdateReviewedOperationRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }
    public static WalletServiceOuterClass$UpdateReviewedOperationRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WalletServiceOuterClass$UpdateReviewedOperationRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WalletServiceOuterClass$UpdateReviewedOperationRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WalletServiceOuterClass$UpdateReviewedOperationRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WalletServiceOuterClass$UpdateReviewedOperationRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }
    public static WalletServiceOuterClass$UpdateReviewedOperationRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }
    public static WalletServiceOuterClass$UpdateReviewedOperationRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static WalletServiceOuterClass$UpdateReviewedOperationRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class UpdateReviewedOperationRequestBuilder extends GeneratedMessageLite.Builder<WalletServiceOuterClass$UpdateReviewedOperationRequest, UpdateReviewedOperationRequestBuilder> implements MessageLiteOrBuilder {
        public UpdateReviewedOperationRequestBuilder() {
            super(WalletServiceOuterClass$UpdateReviewedOperationRequest.DEFAULT_INSTANCE);
        }

        public UpdateReviewedOperationRequestBuilder setAveragePrice(double averagePrice) {
            copyOnWrite();
            instance.setAveragePrice(averagePrice);
            return this;
        }

        public UpdateReviewedOperationRequestBuilder setError(WalletServiceOuterClass$Error error) {
            copyOnWrite();
            instance.setError(error);
            return this;
        }

        public UpdateReviewedOperationRequestBuilder setTicker(String ticker) {
            copyOnWrite();
            instance.setTicker(ticker);
            return this;
        }
    }
}
