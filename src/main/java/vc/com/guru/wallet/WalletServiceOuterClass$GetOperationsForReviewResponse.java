package vc.com.guru.wallet;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import wallet.rpc.WalletRecordHolder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;

public final class WalletServiceOuterClass$GetOperationsForReviewResponse extends GeneratedMessageLite<WalletServiceOuterClass$GetOperationsForReviewResponse, WalletServiceOuterClass$GetOperationsForReviewResponse.GetOperationsForReviewResponseBuilder> implements MessageLiteOrBuilder {
    public static final int ERROR_FIELD_NUMBER = 2;
    private static final WalletServiceOuterClass$GetOperationsForReviewResponse DEFAULT_INSTANCE;
    private static volatile Parser<WalletServiceOuterClass$GetOperationsForReviewResponse> PARSER;
    public static final int TICKERS_FIELD_NUMBER = 1;
    private WalletServiceOuterClass$Error error_;
    private Internal.ProtobufList<String> tickers_ = GeneratedMessageLite.emptyProtobufList();

    public static void access$4300(WalletServiceOuterClass$GetOperationsForReviewResponse walletServiceOuterClass$GetOperationsForReviewResponse, int i, String str) {
        walletServiceOuterClass$GetOperationsForReviewResponse.setTickers(i, str);
    }

    public static void access$4400(WalletServiceOuterClass$GetOperationsForReviewResponse walletServiceOuterClass$GetOperationsForReviewResponse, String str) {
        walletServiceOuterClass$GetOperationsForReviewResponse.addTickers(str);
    }

    public static void access$4500(WalletServiceOuterClass$GetOperationsForReviewResponse walletServiceOuterClass$GetOperationsForReviewResponse, Iterable iterable) {
        walletServiceOuterClass$GetOperationsForReviewResponse.addAllTickers(iterable);
    }

    public static void access$4600(WalletServiceOuterClass$GetOperationsForReviewResponse walletServiceOuterClass$GetOperationsForReviewResponse) {
        walletServiceOuterClass$GetOperationsForReviewResponse.clearTickers();
    }

    public static void access$4700(WalletServiceOuterClass$GetOperationsForReviewResponse walletServiceOuterClass$GetOperationsForReviewResponse, ByteString byteString) {
        walletServiceOuterClass$GetOperationsForReviewResponse.addTickersBytes(byteString);
    }

    public static void access$4800(WalletServiceOuterClass$GetOperationsForReviewResponse walletServiceOuterClass$GetOperationsForReviewResponse, WalletServiceOuterClass$Error walletServiceOuterClass$Error) {
        walletServiceOuterClass$GetOperationsForReviewResponse.setError(walletServiceOuterClass$Error);
    }

    public static void access$4900(WalletServiceOuterClass$GetOperationsForReviewResponse walletServiceOuterClass$GetOperationsForReviewResponse, WalletServiceOuterClass$Error walletServiceOuterClass$Error) {
        walletServiceOuterClass$GetOperationsForReviewResponse.mergeError(walletServiceOuterClass$Error);
    }

    public static void access$5000(WalletServiceOuterClass$GetOperationsForReviewResponse walletServiceOuterClass$GetOperationsForReviewResponse) {
        walletServiceOuterClass$GetOperationsForReviewResponse.clearError();
    }

    private void addAllTickers(Iterable<String> iterable) {
        ensureTickersIsMutable();
        AbstractMessageLite.addAll(iterable, this.tickers_);
    }

    private void addTickers(String str) {
        Objects.requireNonNull(str);
        ensureTickersIsMutable();
        this.tickers_.add(str);
    }

    private void addTickersBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        ensureTickersIsMutable();
        this.tickers_.add(byteString.toStringUtf8());
    }

    private void clearError() {
        this.error_ = null;
    }

    private void clearTickers() {
        this.tickers_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureTickersIsMutable() {
        Internal.ProtobufList<String> tickers = this.tickers_;
        if (!tickers.isModifiable()) {
            this.tickers_ = GeneratedMessageLite.mutableCopy(tickers);
        }
    }

    public static WalletServiceOuterClass$GetOperationsForReviewResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeError(WalletServiceOuterClass$Error walletServiceOuterClass$Error) {
        Objects.requireNonNull(walletServiceOuterClass$Error);
        WalletServiceOuterClass$Error walletServiceOuterClass$Error2 = this.error_;
        if (walletServiceOuterClass$Error2 == null || walletServiceOuterClass$Error2 == WalletServiceOuterClass$Error.getDefaultInstance()) {
            this.error_ = walletServiceOuterClass$Error;
            return;
        }
        GeneratedMessageLite.Builder newBuilder = WalletServiceOuterClass$Error.newBuilder(this.error_);
        newBuilder.mergeFrom(walletServiceOuterClass$Error);
        this.error_ = (WalletServiceOuterClass$Error) newBuilder.buildPartial();
    }

    public static GetOperationsForReviewResponseBuilder newBuilder() {
        return (GetOperationsForReviewResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static WalletServiceOuterClass$GetOperationsForReviewResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static WalletServiceOuterClass$GetOperationsForReviewResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<WalletServiceOuterClass$GetOperationsForReviewResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setError(WalletServiceOuterClass$Error walletServiceOuterClass$Error) {
        Objects.requireNonNull(walletServiceOuterClass$Error);
        this.error_ = walletServiceOuterClass$Error;
    }

    private void setTickers(int i, String str) {
        Objects.requireNonNull(str);
        ensureTickersIsMutable();
        this.tickers_.set(i, str);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u021a\u0002\t", new Object[]{"tickers_", "error_"});
            case 3:
                return new WalletServiceOuterClass$GetOperationsForReviewResponse();
            case 4:
                return new GetOperationsForReviewResponseBuilder((WalletRecordHolder) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<WalletServiceOuterClass$GetOperationsForReviewResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (WalletServiceOuterClass$GetOperationsForReviewResponse.class) {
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

    public WalletServiceOuterClass$Error getError() {
        WalletServiceOuterClass$Error walletServiceOuterClass$Error = this.error_;
        return walletServiceOuterClass$Error == null ? WalletServiceOuterClass$Error.getDefaultInstance() : walletServiceOuterClass$Error;
    }

    public String getTickers(int i) {
        return this.tickers_.get(i);
    }

    public ByteString getTickersBytes(int i) {
        return ByteString.copyFromUtf8(this.tickers_.get(i));
    }

    public int getTickersCount() {
        return this.tickers_.size();
    }

    public List<String> getTickersList() {
        return this.tickers_;
    }

    public boolean hasError() {
        return this.error_ != null;
    }

    public static GetOperationsForReviewResponseBuilder newBuilder(WalletServiceOuterClass$GetOperationsForReviewResponse walletServiceOuterClass$GetOperationsForReviewResponse) {
        return (GetOperationsForReviewResponseBuilder) DEFAULT_INSTANCE.createBuilder(walletServiceOuterClass$GetOperationsForReviewResponse);
    }

    public static WalletServiceOuterClass$GetOperationsForReviewResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static WalletServiceOuterClass$GetOperationsForReviewResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static WalletServiceOuterClass$GetOperationsForReviewResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static WalletServiceOuterClass$GetOperationsForReviewResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static WalletServiceOuterClass$GetOperationsForReviewResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static WalletServiceOuterClass$GetOperationsForReviewResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static WalletServiceOuterClass$GetOperationsForReviewResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static WalletServiceOuterClass$GetOperationsForReviewResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static WalletServiceOuterClass$GetOperationsForReviewResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static WalletServiceOuterClass$GetOperationsForReviewResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    static {
        WalletServiceOuterClass$GetOperationsForReviewResponse walletServiceOuterClass$GetOperationsForReviewResponse = new WalletServiceOuterClass$GetOperationsForReviewResponse();
        DEFAULT_INSTANCE = walletServiceOuterClass$GetOperationsForReviewResponse;
        GeneratedMessageLite.registerDefaultInstance(WalletServiceOuterClass$GetOperationsForReviewResponse.class, walletServiceOuterClass$GetOperationsForReviewResponse);
    }

    public static final class GetOperationsForReviewResponseBuilder extends GeneratedMessageLite.Builder<WalletServiceOuterClass$GetOperationsForReviewResponse, GetOperationsForReviewResponseBuilder> implements MessageLiteOrBuilder {
        public GetOperationsForReviewResponseBuilder() {
            super(WalletServiceOuterClass$GetOperationsForReviewResponse.DEFAULT_INSTANCE);
        }

        public GetOperationsForReviewResponseBuilder(WalletRecordHolder holder) {
            super(WalletServiceOuterClass$GetOperationsForReviewResponse.DEFAULT_INSTANCE);
        }

        public GetOperationsForReviewResponseBuilder addAllTickers(Iterable<String> iterable) {
            copyOnWrite();
            instance.addAllTickers(iterable);
            return this;
        }

        public GetOperationsForReviewResponseBuilder addTickers(String str) {
            copyOnWrite();
            instance.addTickers(str);
            return this;
        }

        public GetOperationsForReviewResponseBuilder setError(WalletServiceOuterClass$Error walletServiceOuterClass$Error) {
            copyOnWrite();
            instance.setError(walletServiceOuterClass$Error);
            return this;
        }

        public GetOperationsForReviewResponseBuilder setTickers(int i, String str) {
            copyOnWrite();
            instance.setTickers(i, str);
            return this;
        }
    }
}
