package vc.com.guru.wallet;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import wallet.rpc.WalletRecordHolder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class WalletServiceOuterClass$GetWalletResponse extends GeneratedMessageLite<WalletServiceOuterClass$GetWalletResponse, WalletServiceOuterClass$GetWalletResponse.GetWalletResponseBuilder> implements MessageLiteOrBuilder {
    public static final int CUSTOMERWALLET_FIELD_NUMBER = 1;
    public static final int ERROR_FIELD_NUMBER = 2;
    private static final WalletServiceOuterClass$GetWalletResponse DEFAULT_INSTANCE;
    private static volatile Parser<WalletServiceOuterClass$GetWalletResponse> PARSER;
    private WalletOuterClass$Wallet customerWallet_;
    private WalletServiceOuterClass$Error error_;

    public static void access$1000(WalletServiceOuterClass$GetWalletResponse walletServiceOuterClass$GetWalletResponse) {
        walletServiceOuterClass$GetWalletResponse.clearCustomerWallet();
    }

    public static void access$1100(WalletServiceOuterClass$GetWalletResponse walletServiceOuterClass$GetWalletResponse, WalletServiceOuterClass$Error walletServiceOuterClass$Error) {
        walletServiceOuterClass$GetWalletResponse.setError(walletServiceOuterClass$Error);
    }

    public static void access$1200(WalletServiceOuterClass$GetWalletResponse walletServiceOuterClass$GetWalletResponse, WalletServiceOuterClass$Error walletServiceOuterClass$Error) {
        walletServiceOuterClass$GetWalletResponse.mergeError(walletServiceOuterClass$Error);
    }

    public static void access$1300(WalletServiceOuterClass$GetWalletResponse walletServiceOuterClass$GetWalletResponse) {
        walletServiceOuterClass$GetWalletResponse.clearError();
    }

    public static void access$800(WalletServiceOuterClass$GetWalletResponse walletServiceOuterClass$GetWalletResponse, WalletOuterClass$Wallet walletOuterClass$Wallet) {
        walletServiceOuterClass$GetWalletResponse.setCustomerWallet(walletOuterClass$Wallet);
    }

    public static void access$900(WalletServiceOuterClass$GetWalletResponse walletServiceOuterClass$GetWalletResponse, WalletOuterClass$Wallet walletOuterClass$Wallet) {
        walletServiceOuterClass$GetWalletResponse.mergeCustomerWallet(walletOuterClass$Wallet);
    }

    private void clearCustomerWallet() {
        this.customerWallet_ = null;
    }

    private void clearError() {
        this.error_ = null;
    }

    public static WalletServiceOuterClass$GetWalletResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeCustomerWallet(WalletOuterClass$Wallet walletOuterClass$Wallet) {
        Objects.requireNonNull(walletOuterClass$Wallet);
        WalletOuterClass$Wallet walletOuterClass$Wallet2 = this.customerWallet_;
        if (walletOuterClass$Wallet2 == null || walletOuterClass$Wallet2 == WalletOuterClass$Wallet.getDefaultInstance()) {
            this.customerWallet_ = walletOuterClass$Wallet;
            return;
        }
        GeneratedMessageLite.Builder newBuilder = WalletOuterClass$Wallet.newBuilder(this.customerWallet_);
        newBuilder.mergeFrom(walletOuterClass$Wallet);
        this.customerWallet_ = (WalletOuterClass$Wallet) newBuilder.buildPartial();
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

    public static GetWalletResponseBuilder newBuilder() {
        return (GetWalletResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static WalletServiceOuterClass$GetWalletResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static WalletServiceOuterClass$GetWalletResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<WalletServiceOuterClass$GetWalletResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCustomerWallet(WalletOuterClass$Wallet walletOuterClass$Wallet) {
        Objects.requireNonNull(walletOuterClass$Wallet);
        this.customerWallet_ = walletOuterClass$Wallet;
    }

    private void setError(WalletServiceOuterClass$Error walletServiceOuterClass$Error) {
        Objects.requireNonNull(walletServiceOuterClass$Error);
        this.error_ = walletServiceOuterClass$Error;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", new Object[]{"customerWallet_", "error_"});
            case 3:
                return new WalletServiceOuterClass$GetWalletResponse();
            case 4:
                return new GetWalletResponseBuilder((WalletRecordHolder) null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<WalletServiceOuterClass$GetWalletResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (WalletServiceOuterClass$GetWalletResponse.class) {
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

    public WalletOuterClass$Wallet getCustomerWallet() {
        WalletOuterClass$Wallet walletOuterClass$Wallet = this.customerWallet_;
        return walletOuterClass$Wallet == null ? WalletOuterClass$Wallet.getDefaultInstance() : walletOuterClass$Wallet;
    }

    public WalletServiceOuterClass$Error getError() {
        WalletServiceOuterClass$Error walletServiceOuterClass$Error = this.error_;
        return walletServiceOuterClass$Error == null ? WalletServiceOuterClass$Error.getDefaultInstance() : walletServiceOuterClass$Error;
    }

    public boolean hasCustomerWallet() {
        return this.customerWallet_ != null;
    }

    public boolean hasError() {
        return this.error_ != null;
    }

    public static GetWalletResponseBuilder newBuilder(WalletServiceOuterClass$GetWalletResponse walletServiceOuterClass$GetWalletResponse) {
        return (GetWalletResponseBuilder) DEFAULT_INSTANCE.createBuilder(walletServiceOuterClass$GetWalletResponse);
    }

    public static WalletServiceOuterClass$GetWalletResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static WalletServiceOuterClass$GetWalletResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static WalletServiceOuterClass$GetWalletResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static WalletServiceOuterClass$GetWalletResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static WalletServiceOuterClass$GetWalletResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static WalletServiceOuterClass$GetWalletResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static WalletServiceOuterClass$GetWalletResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static WalletServiceOuterClass$GetWalletResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static WalletServiceOuterClass$GetWalletResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static WalletServiceOuterClass$GetWalletResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    static {
        WalletServiceOuterClass$GetWalletResponse walletServiceOuterClass$GetWalletResponse = new WalletServiceOuterClass$GetWalletResponse();
        DEFAULT_INSTANCE = walletServiceOuterClass$GetWalletResponse;
        GeneratedMessageLite.registerDefaultInstance(WalletServiceOuterClass$GetWalletResponse.class, walletServiceOuterClass$GetWalletResponse);
    }

    public static final class GetWalletResponseBuilder extends GeneratedMessageLite.Builder<WalletServiceOuterClass$GetWalletResponse, GetWalletResponseBuilder> implements MessageLiteOrBuilder {
        public GetWalletResponseBuilder() {
            super(WalletServiceOuterClass$GetWalletResponse.DEFAULT_INSTANCE);
        }

        public GetWalletResponseBuilder(WalletRecordHolder holder) {
            super(WalletServiceOuterClass$GetWalletResponse.DEFAULT_INSTANCE);
        }

        public GetWalletResponseBuilder setCustomerWallet(WalletOuterClass$Wallet walletOuterClass$Wallet) {
            copyOnWrite();
            instance.setCustomerWallet(walletOuterClass$Wallet);
            return this;
        }

        public GetWalletResponseBuilder setError(WalletServiceOuterClass$Error walletServiceOuterClass$Error) {
            copyOnWrite();
            instance.setError(walletServiceOuterClass$Error);
            return this;
        }
    }
}
