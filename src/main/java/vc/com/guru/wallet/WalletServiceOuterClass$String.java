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

public final class WalletServiceOuterClass$String extends GeneratedMessageLite<WalletServiceOuterClass$String, WalletServiceOuterClass$String.StringMessageBuilder> implements MessageLiteOrBuilder {
    private static final WalletServiceOuterClass$String DEFAULT_INSTANCE;
    private static volatile Parser<WalletServiceOuterClass$String> PARSER = null;
    public static final int VALUE_FIELD_NUMBER = 1;
    private String value_ = "";
    static {
        WalletServiceOuterClass$String defaultInstance = new WalletServiceOuterClass$String();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(WalletServiceOuterClass$String.class, defaultInstance);
    }
    private WalletServiceOuterClass$String() {
    }
    private void clearValue() {
        this.value_ = getDefaultInstance().getValue();
    }
    public static WalletServiceOuterClass$String getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static StringMessageBuilder newBuilder() {
        return (StringMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static WalletServiceOuterClass$String parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }
    public static WalletServiceOuterClass$String parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }
    public static Parser<WalletServiceOuterClass$String> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    private void setValue(String value) {
        Objects.requireNonNull(value);
        this.value_ = value;
    }
    private void setValueBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.value_ = bytes.toStringUtf8();
    }
    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: // memoized isInitialized
                return (byte) 1;
            case 1: // set memoized isInitialized
                return null;
            case 2: // message info
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001Ȉ", new Object[]{"value_"});
            case 3: // new mutable instance
                return new WalletServiceOuterClass$String();
            case 4: // new builder
                return new StringMessageBuilder();
            case 5: // default instance
                return DEFAULT_INSTANCE;
            case 6: // lazily created parser
                Parser<WalletServiceOuterClass$String> parser = PARSER;
                if (parser == null) {
                    synchronized (WalletServiceOuterClass$String.class) {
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
    public String getValue() {
        return this.value_;
    }
    public ByteString getValueBytes() {
        return ByteString.copyFromUtf8(this.value_);
    }
    public static StringMessageBuilder newBuilder(WalletServiceOuterClass$String prototype) {
        return (StringMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static WalletServiceOuterClass$String parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }
    public static WalletServiceOuterClass$String parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }
    public static WalletServiceOuterClass$String parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WalletServiceOuterClass$String parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WalletServiceOuterClass$String parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static WalletServiceOuterClass$String parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WalletServiceOuterClass$String parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }
    public static WalletServiceOuterClass$String parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }
    public static WalletServiceOuterClass$String parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static WalletServiceOuterClass$String parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class StringMessageBuilder extends GeneratedMessageLite.Builder<WalletServiceOuterClass$String, StringMessageBuilder> implements MessageLiteOrBuilder {
        public StringMessageBuilder() {
            super(WalletServiceOuterClass$String.DEFAULT_INSTANCE);
        }

        public StringMessageBuilder setValue(String value) {
            copyOnWrite();
            instance.setValue(value);
            return this;
        }
    }
}
