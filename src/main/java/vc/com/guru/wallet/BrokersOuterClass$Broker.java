package vc.com.guru.wallet;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import wallet.rpc.OperationOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class BrokersOuterClass$Broker extends GeneratedMessageLite<BrokersOuterClass$Broker, BrokersOuterClass$Broker.Builder> implements OperationOrBuilder {
    public static final int BROKERNAME_FIELD_NUMBER = 2;
    public static final int CODE_FIELD_NUMBER = 1;
    private static final BrokersOuterClass$Broker DEFAULT_INSTANCE;
    private static volatile Parser<BrokersOuterClass$Broker> PARSER = null;
    public static final int SOCIALNAME_FIELD_NUMBER = 3;
    private long code_;
    private String brokerName_ = "";
    private String socialName_ = "";

    private BrokersOuterClass$Broker() {
    }

    public static void access$100(BrokersOuterClass$Broker broker, long code) {
        broker.setCode(code);
    }

    public static void access$200(BrokersOuterClass$Broker broker) {
        broker.clearCode();
    }

    public static void access$300(BrokersOuterClass$Broker broker, String str) {
        broker.setBrokerName(str);
    }

    public static void access$400(BrokersOuterClass$Broker broker) {
        broker.clearBrokerName();
    }

    public static void access$500(BrokersOuterClass$Broker broker, ByteString bytes) {
        broker.setBrokerNameBytes(bytes);
    }

    public static void access$600(BrokersOuterClass$Broker broker, String str) {
        broker.setSocialName(str);
    }

    public static void access$700(BrokersOuterClass$Broker broker) {
        broker.clearSocialName();
    }

    public static void access$800(BrokersOuterClass$Broker broker, ByteString bytes) {
        broker.setSocialNameBytes(bytes);
    }

    private void clearBrokerName() {
        this.brokerName_ = getDefaultInstance().getBrokerName();
    }

    private void clearCode() {
        this.code_ = 0L;
    }

    private void clearSocialName() {
        this.socialName_ = getDefaultInstance().getSocialName();
    }

    public static BrokersOuterClass$Broker getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static BrokersOuterClass$Broker parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (BrokersOuterClass$Broker) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BrokersOuterClass$Broker parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (BrokersOuterClass$Broker) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<BrokersOuterClass$Broker> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBrokerName(String str) {
        Objects.requireNonNull(str);
        this.brokerName_ = str;
    }

    private void setBrokerNameBytes(ByteString bytes) {
        checkByteStringIsUtf8(bytes);
        this.brokerName_ = bytes.toStringUtf8();
    }

    private void setCode(long code) {
        this.code_ = code;
    }

    private void setSocialName(String str) {
        Objects.requireNonNull(str);
        this.socialName_ = str;
    }

    private void setSocialNameBytes(ByteString bytes) {
        checkByteStringIsUtf8(bytes);
        this.socialName_ = bytes.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // Cases follow the ordinals of MethodToInvoke
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = {"code_", "brokerName_", "socialName_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0002\u0002\u0208\u0003\u0208", objects);
            }
            case 3:
                return new BrokersOuterClass$Broker();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<BrokersOuterClass$Broker> parser = PARSER;
                if (parser == null) {
                    synchronized (BrokersOuterClass$Broker.class) {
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

    public String getBrokerName() {
        return this.brokerName_;
    }

    public ByteString getBrokerNameBytes() {
        return ByteString.copyFromUtf8(this.brokerName_);
    }

    public long getCode() {
        return this.code_;
    }

    public String getSocialName() {
        return this.socialName_;
    }

    public ByteString getSocialNameBytes() {
        return ByteString.copyFromUtf8(this.socialName_);
    }

    public static Builder newBuilder(BrokersOuterClass$Broker broker) {
        return DEFAULT_INSTANCE.createBuilder(broker);
    }

    public static BrokersOuterClass$Broker parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (BrokersOuterClass$Broker) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static BrokersOuterClass$Broker parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (BrokersOuterClass$Broker) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static BrokersOuterClass$Broker parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (BrokersOuterClass$Broker) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static BrokersOuterClass$Broker parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (BrokersOuterClass$Broker) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static BrokersOuterClass$Broker parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (BrokersOuterClass$Broker) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BrokersOuterClass$Broker parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (BrokersOuterClass$Broker) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static BrokersOuterClass$Broker parseFrom(InputStream inputStream) throws IOException {
        return (BrokersOuterClass$Broker) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BrokersOuterClass$Broker parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (BrokersOuterClass$Broker) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static BrokersOuterClass$Broker parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (BrokersOuterClass$Broker) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static BrokersOuterClass$Broker parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (BrokersOuterClass$Broker) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BrokersOuterClass$Broker, Builder> implements OperationOrBuilder {

        public Builder() {
            super(BrokersOuterClass$Broker.DEFAULT_INSTANCE);
        }

        public Builder setBrokerName(String str) {
            copyOnWrite();
            instance.setBrokerName(str);
            return this;
        }

        public Builder setCode(long code) {
            copyOnWrite();
            instance.setCode(code);
            return this;
        }

        public Builder setSocialName(String str) {
            copyOnWrite();
            instance.setSocialName(str);
            return this;
        }
    }

    static {
        BrokersOuterClass$Broker defaultInstance = new BrokersOuterClass$Broker();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(BrokersOuterClass$Broker.class, defaultInstance);
    }
}
