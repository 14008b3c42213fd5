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

public final class WalletServiceOuterClass$Empty extends GeneratedMessageLite<WalletServiceOuterClass$Empty, WalletServiceOuterClass$Empty.Builder> implements MessageLiteOrBuilder {
    private static final WalletServiceOuterClass$Empty DEFAULT_INSTANCE;
    private static volatile Parser<WalletServiceOuterClass$Empty> PARSER;

    private WalletServiceOuterClass$Empty() {
    }

    public static WalletServiceOuterClass$Empty parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (WalletServiceOuterClass$Empty) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static WalletServiceOuterClass$Empty parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (WalletServiceOuterClass$Empty) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static WalletServiceOuterClass$Empty parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (WalletServiceOuterClass$Empty) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static WalletServiceOuterClass$Empty parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (WalletServiceOuterClass$Empty) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static WalletServiceOuterClass$Empty parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (WalletServiceOuterClass$Empty) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static WalletServiceOuterClass$Empty parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (WalletServiceOuterClass$Empty) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static WalletServiceOuterClass$Empty parseFrom(InputStream inputStream) throws IOException {
        return (WalletServiceOuterClass$Empty) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static WalletServiceOuterClass$Empty parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (WalletServiceOuterClass$Empty) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static WalletServiceOuterClass$Empty parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (WalletServiceOuterClass$Empty) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static WalletServiceOuterClass$Empty parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (WalletServiceOuterClass$Empty) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static WalletServiceOuterClass$Empty parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (WalletServiceOuterClass$Empty) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static WalletServiceOuterClass$Empty parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (WalletServiceOuterClass$Empty) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(WalletServiceOuterClass$Empty walletServiceOuterClass$Empty) {
        return DEFAULT_INSTANCE.createBuilder(walletServiceOuterClass$Empty);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<WalletServiceOuterClass$Empty, Builder> implements MessageLiteOrBuilder {

        public Builder() {
            super(WalletServiceOuterClass$Empty.DEFAULT_INSTANCE);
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", (Object[]) null);
            case 3:
                return new WalletServiceOuterClass$Empty();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<WalletServiceOuterClass$Empty> parser = PARSER;
                if (parser == null) {
                    synchronized (WalletServiceOuterClass$Empty.class) {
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
        WalletServiceOuterClass$Empty walletServiceOuterClass$Empty = new WalletServiceOuterClass$Empty();
        DEFAULT_INSTANCE = walletServiceOuterClass$Empty;
        GeneratedMessageLite.registerDefaultInstance(WalletServiceOuterClass$Empty.class, walletServiceOuterClass$Empty);
    }

    public static WalletServiceOuterClass$Empty getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<WalletServiceOuterClass$Empty> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
