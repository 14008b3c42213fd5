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

public final class WalletServiceOuterClass$Error extends GeneratedMessageLite<WalletServiceOuterClass$Error, WalletServiceOuterClass$Error.Builder> implements MessageLiteOrBuilder {
    public static final int CODE_FIELD_NUMBER = 1;
    public static final int MESSAGE_FIELD_NUMBER = 2;
    private static final WalletServiceOuterClass$Error DEFAULT_INSTANCE;
    private static volatile Parser<WalletServiceOuterClass$Error> PARSER;
    private String code_ = "";
    private String message_ = "";

    private WalletServiceOuterClass$Error() {
    }

    // Static accessors for the private mutators.
    public static void access$6300(WalletServiceOuterClass$Error error, String str) {
        error.setCode(str);
    }

    public static void access$6400(WalletServiceOuterClass$Error error) {
        error.clearCode();
    }

    public static void access$6500(WalletServiceOuterClass$Error error, ByteString byteString) {
        error.setCodeBytes(byteString);
    }

    public static void access$6600(WalletServiceOuterClass$Error error, String str) {
        error.setMessage(str);
    }

    public static void access$6700(WalletServiceOuterClass$Error error) {
        error.clearMessage();
    }

    public static void access$6800(WalletServiceOuterClass$Error error, ByteString byteString) {
        error.setMessageBytes(byteString);
    }

    public String getCode() {
        return this.code_;
    }

    public ByteString getCodeBytes() {
        return ByteString.copyFromUtf8(this.code_);
    }

    private void setCode(String str) {
        str.getClass();
        this.code_ = str;
    }

    private void clearCode() {
        this.code_ = getDefaultInstance().getCode();
    }

    private void setCodeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.code_ = byteString.toStringUtf8();
    }

    public String getMessage() {
        return this.message_;
    }

    public ByteString getMessageBytes() {
        return ByteString.copyFromUtf8(this.message_);
    }

    private void setMessage(String str) {
        str.getClass();
        this.message_ = str;
    }

    private void clearMessage() {
        this.message_ = getDefaultInstance().getMessage();
    }

    private void setMessageBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.message_ = byteString.toStringUtf8();
    }

    public static WalletServiceOuterClass$Error parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (WalletServiceOuterClass$Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static WalletServiceOuterClass$Error parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (WalletServiceOuterClass$Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static WalletServiceOuterClass$Error parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (WalletServiceOuterClass$Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static WalletServiceOuterClass$Error parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (WalletServiceOuterClass$Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static WalletServiceOuterClass$Error parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (WalletServiceOuterClass$Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static WalletServiceOuterClass$Error parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (WalletServiceOuterClass$Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static WalletServiceOuterClass$Error parseFrom(InputStream inputStream) throws IOException {
        return (WalletServiceOuterClass$Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static WalletServiceOuterClass$Error parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (WalletServiceOuterClass$Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static WalletServiceOuterClass$Error parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (WalletServiceOuterClass$Error) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static WalletServiceOuterClass$Error parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (WalletServiceOuterClass$Error) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static WalletServiceOuterClass$Error parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (WalletServiceOuterClass$Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static WalletServiceOuterClass$Error parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (WalletServiceOuterClass$Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(WalletServiceOuterClass$Error walletServiceOuterClass$Error) {
        return DEFAULT_INSTANCE.createBuilder(walletServiceOuterClass$Error);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<WalletServiceOuterClass$Error, Builder> implements MessageLiteOrBuilder {

        public Builder() {
            super(WalletServiceOuterClass$Error.DEFAULT_INSTANCE);
        }

        public Builder setCode(String str) {
            copyOnWrite();
            instance.setCode(str);
            return this;
        }

        public Builder setMessage(String str) {
            copyOnWrite();
            instance.setMessage(str);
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", new Object[]{"code_", "message_"});
            case 3:
                return new WalletServiceOuterClass$Error();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<WalletServiceOuterClass$Error> parser = PARSER;
                if (parser == null) {
                    synchronized (WalletServiceOuterClass$Error.class) {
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
        WalletServiceOuterClass$Error walletServiceOuterClass$Error = new WalletServiceOuterClass$Error();
        DEFAULT_INSTANCE = walletServiceOuterClass$Error;
        GeneratedMessageLite.registerDefaultInstance(WalletServiceOuterClass$Error.class, walletServiceOuterClass$Error);
    }

    public static WalletServiceOuterClass$Error getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<WalletServiceOuterClass$Error> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
