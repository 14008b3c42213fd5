package vc.com.guru.wallet;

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

public final class WalletServiceOuterClass$DoPrivoNoResponse extends GeneratedMessageLite<WalletServiceOuterClass$DoPrivoNoResponse, WalletServiceOuterClass$DoPrivoNoResponse.Builder> implements MessageLiteOrBuilder {
    public static final int ERROR_FIELD_NUMBER = 2;
    private static final WalletServiceOuterClass$DoPrivoNoResponse DEFAULT_INSTANCE;
    private static volatile Parser<WalletServiceOuterClass$DoPrivoNoResponse> PARSER = null;
    public static final int SYNC_FIELD_NUMBER = 1;
    private WalletServiceOuterClass$Error error_;
    private SyncOuterClass.Sync sync_;

    private WalletServiceOuterClass$DoPrivoNoResponse() {
    }

    // Static accessors for the private mutators.
    public static void access$3500(WalletServiceOuterClass$DoPrivoNoResponse response, SyncOuterClass.Sync sync) {
        response.setSync(sync);
    }

    public static void access$3600(WalletServiceOuterClass$DoPrivoNoResponse response, SyncOuterClass.Sync sync) {
        response.mergeSync(sync);
    }

    public static void access$3700(WalletServiceOuterClass$DoPrivoNoResponse response) {
        response.clearSync();
    }

    public static void access$3800(WalletServiceOuterClass$DoPrivoNoResponse response, WalletServiceOuterClass$Error error) {
        response.setError(error);
    }

    public static void access$3900(WalletServiceOuterClass$DoPrivoNoResponse response, WalletServiceOuterClass$Error error) {
        response.mergeError(error);
    }

    public static void access$4000(WalletServiceOuterClass$DoPrivoNoResponse response) {
        response.clearError();
    }

    public boolean hasSync() {
        return this.sync_ != null;
    }

    public SyncOuterClass.Sync getSync() {
        SyncOuterClass.Sync syncOuterClass$Sync = this.sync_;
        return syncOuterClass$Sync == null ? SyncOuterClass.Sync.getDefaultInstance() : syncOuterClass$Sync;
    }

    private void setSync(SyncOuterClass.Sync syncOuterClass$Sync) {
        syncOuterClass$Sync.getClass();
        this.sync_ = syncOuterClass$Sync;
    }

    private void mergeSync(SyncOuterClass.Sync syncOuterClass$Sync) {
        syncOuterClass$Sync.getClass();
        SyncOuterClass.Sync syncOuterClass$Sync2 = this.sync_;
        if (syncOuterClass$Sync2 == null || syncOuterClass$Sync2 == SyncOuterClass.Sync.getDefaultInstance()) {
            this.sync_ = syncOuterClass$Sync;
        } else {
            this.sync_ = (SyncOuterClass.Sync) SyncOuterClass.Sync.newBuilder(this.sync_).mergeFrom(syncOuterClass$Sync).buildPartial();
        }
    }

    private void clearSync() {
        this.sync_ = null;
    }

    public boolean hasError() {
        return this.error_ != null;
    }

    public WalletServiceOuterClass$Error getError() {
        WalletServiceOuterClass$Error walletServiceOuterClass$Error = this.error_;
        return walletServiceOuterClass$Error == null ? WalletServiceOuterClass$Error.getDefaultInstance() : walletServiceOuterClass$Error;
    }

    private void setError(WalletServiceOuterClass$Error walletServiceOuterClass$Error) {
        walletServiceOuterClass$Error.getClass();
        this.error_ = walletServiceOuterClass$Error;
    }

    private void mergeError(WalletServiceOuterClass$Error walletServiceOuterClass$Error) {
        walletServiceOuterClass$Error.getClass();
        WalletServiceOuterClass$Error walletServiceOuterClass$Error2 = this.error_;
        if (walletServiceOuterClass$Error2 == null || walletServiceOuterClass$Error2 == WalletServiceOuterClass$Error.getDefaultInstance()) {
            this.error_ = walletServiceOuterClass$Error;
        } else {
            this.error_ = WalletServiceOuterClass$Error.newBuilder(this.error_).mergeFrom(walletServiceOuterClass$Error).buildPartial();
        }
    }

    private void clearError() {
        this.error_ = null;
    }

    public static WalletServiceOuterClass$DoPrivoNoResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (WalletServiceOuterClass$DoPrivoNoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static WalletServiceOuterClass$DoPrivoNoResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (WalletServiceOuterClass$DoPrivoNoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static WalletServiceOuterClass$DoPrivoNoResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (WalletServiceOuterClass$DoPrivoNoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static WalletServiceOuterClass$DoPrivoNoResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (WalletServiceOuterClass$DoPrivoNoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static WalletServiceOuterClass$DoPrivoNoResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (WalletServiceOuterClass$DoPrivoNoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static WalletServiceOuterClass$DoPrivoNoResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (WalletServiceOuterClass$DoPrivoNoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static WalletServiceOuterClass$DoPrivoNoResponse parseFrom(InputStream inputStream) throws IOException {
        return (WalletServiceOuterClass$DoPrivoNoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static WalletServiceOuterClass$DoPrivoNoResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (WalletServiceOuterClass$DoPrivoNoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static WalletServiceOuterClass$DoPrivoNoResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (WalletServiceOuterClass$DoPrivoNoResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static WalletServiceOuterClass$DoPrivoNoResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (WalletServiceOuterClass$DoPrivoNoResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static WalletServiceOuterClass$DoPrivoNoResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (WalletServiceOuterClass$DoPrivoNoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static WalletServiceOuterClass$DoPrivoNoResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (WalletServiceOuterClass$DoPrivoNoResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(WalletServiceOuterClass$DoPrivoNoResponse walletServiceOuterClass$DoPrivoNoResponse) {
        return DEFAULT_INSTANCE.createBuilder(walletServiceOuterClass$DoPrivoNoResponse);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<WalletServiceOuterClass$DoPrivoNoResponse, Builder> implements MessageLiteOrBuilder {

        public Builder() {
            super(WalletServiceOuterClass$DoPrivoNoResponse.DEFAULT_INSTANCE);
        }

        public Builder setSync(SyncOuterClass.Sync syncOuterClass$Sync) {
            copyOnWrite();
            instance.setSync(syncOuterClass$Sync);
            return this;
        }

        public Builder setError(WalletServiceOuterClass$Error walletServiceOuterClass$Error) {
            copyOnWrite();
            instance.setError(walletServiceOuterClass$Error);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", new Object[]{"sync_", "error_"});
            case 3:
                return new WalletServiceOuterClass$DoPrivoNoResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<WalletServiceOuterClass$DoPrivoNoResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (WalletServiceOuterClass$DoPrivoNoResponse.class) {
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

    static {
        WalletServiceOuterClass$DoPrivoNoResponse walletServiceOuterClass$DoPrivoNoResponse = new WalletServiceOuterClass$DoPrivoNoResponse();
        DEFAULT_INSTANCE = walletServiceOuterClass$DoPrivoNoResponse;
        GeneratedMessageLite.registerDefaultInstance(WalletServiceOuterClass$DoPrivoNoResponse.class, walletServiceOuterClass$DoPrivoNoResponse);
    }

    public static WalletServiceOuterClass$DoPrivoNoResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<WalletServiceOuterClass$DoPrivoNoResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
