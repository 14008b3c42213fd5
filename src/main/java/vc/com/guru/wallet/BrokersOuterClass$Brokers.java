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

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;
import wallet.rpc.OperationOrBuilder;

public final class BrokersOuterClass$Brokers extends GeneratedMessageLite<BrokersOuterClass$Brokers, BrokersOuterClass$Brokers.Builder> implements MessageLiteOrBuilder {
    public static final int BROKERLIST_FIELD_NUMBER = 1;
    private static final BrokersOuterClass$Brokers DEFAULT_INSTANCE;
    private static volatile Parser<BrokersOuterClass$Brokers> PARSER = null;
    public static final int TOPRATEDLIST_FIELD_NUMBER = 2;
    private Internal.ProtobufList<BrokersOuterClass$Broker> brokerList_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<BrokersOuterClass$Broker> topRatedList_ = GeneratedMessageLite.emptyProtobufList();

    private BrokersOuterClass$Brokers() {
    }

    public static void access$1100(BrokersOuterClass$Brokers brokers, int i, BrokersOuterClass$Broker broker) {
        brokers.setBrokerList(i, broker);
    }

    public static void access$1200(BrokersOuterClass$Brokers brokers, BrokersOuterClass$Broker broker) {
        brokers.addBrokerList(broker);
    }

    public static void access$1300(BrokersOuterClass$Brokers brokers, int i, BrokersOuterClass$Broker broker) {
        brokers.addBrokerList(i, broker);
    }

    public static void access$1400(BrokersOuterClass$Brokers brokers, Iterable iterable) {
        brokers.addAllBrokerList(iterable);
    }

    public static void access$1500(BrokersOuterClass$Brokers brokers) {
        brokers.clearBrokerList();
    }

    public static void access$1600(BrokersOuterClass$Brokers brokers, int i) {
        brokers.removeBrokerList(i);
    }

    public static void access$1700(BrokersOuterClass$Brokers brokers, int i, BrokersOuterClass$Broker broker) {
        brokers.setTopRatedList(i, broker);
    }

    public static void access$1800(BrokersOuterClass$Brokers brokers, BrokersOuterClass$Broker broker) {
        brokers.addTopRatedList(broker);
    }

    public static void access$1900(BrokersOuterClass$Brokers brokers, int i, BrokersOuterClass$Broker broker) {
        brokers.addTopRatedList(i, broker);
    }

    public static void access$2000(BrokersOuterClass$Brokers brokers, Iterable iterable) {
        brokers.addAllTopRatedList(iterable);
    }

    public static void access$2100(BrokersOuterClass$Brokers brokers) {
        brokers.clearTopRatedList();
    }

    public static void access$2200(BrokersOuterClass$Brokers brokers, int i) {
        brokers.removeTopRatedList(i);
    }

    private void addAllBrokerList(Iterable<? extends BrokersOuterClass$Broker> iterable) {
        ensureBrokerListIsMutable();
        AbstractMessageLite.addAll(iterable, this.brokerList_);
    }

    private void addAllTopRatedList(Iterable<? extends BrokersOuterClass$Broker> iterable) {
        ensureTopRatedListIsMutable();
        AbstractMessageLite.addAll(iterable, this.topRatedList_);
    }

    private void addBrokerList(BrokersOuterClass$Broker broker) {
        Objects.requireNonNull(broker);
        ensureBrokerListIsMutable();
        this.brokerList_.add(broker);
    }

    private void addTopRatedList(BrokersOuterClass$Broker broker) {
        Objects.requireNonNull(broker);
        ensureTopRatedListIsMutable();
        this.topRatedList_.add(broker);
    }

    private void clearBrokerList() {
        this.brokerList_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearTopRatedList() {
        this.topRatedList_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureBrokerListIsMutable() {
        Internal.ProtobufList<BrokersOuterClass$Broker> protobufList = this.brokerList_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.brokerList_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    private void ensureTopRatedListIsMutable() {
        Internal.ProtobufList<BrokersOuterClass$Broker> protobufList = this.topRatedList_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.topRatedList_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    public static BrokersOuterClass$Brokers getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static BrokersOuterClass$Brokers parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (BrokersOuterClass$Brokers) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BrokersOuterClass$Brokers parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (BrokersOuterClass$Brokers) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<BrokersOuterClass$Brokers> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeBrokerList(int i) {
        ensureBrokerListIsMutable();
        this.brokerList_.remove(i);
    }

    private void removeTopRatedList(int i) {
        ensureTopRatedListIsMutable();
        this.topRatedList_.remove(i);
    }

    private void setBrokerList(int i, BrokersOuterClass$Broker broker) {
        Objects.requireNonNull(broker);
        ensureBrokerListIsMutable();
        this.brokerList_.set(i, broker);
    }

    private void setTopRatedList(int i, BrokersOuterClass$Broker broker) {
        Objects.requireNonNull(broker);
        ensureTopRatedListIsMutable();
        this.topRatedList_.set(i, broker);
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
                Object[] objects = {"brokerList_", BrokersOuterClass$Broker.class, "topRatedList_",
                        BrokersOuterClass$Broker.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0002\0\0\u0001\u0002\u0002\0\u0002\0\u0001\u001b\u0002\u001b", objects);
            }
            case 3:
                return new BrokersOuterClass$Brokers();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<BrokersOuterClass$Brokers> parser = PARSER;
                if (parser == null) {
                    synchronized (BrokersOuterClass$Brokers.class) {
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

    public BrokersOuterClass$Broker getBrokerList(int i) {
        return this.brokerList_.get(i);
    }

    public int getBrokerListCount() {
        return this.brokerList_.size();
    }

    public List<BrokersOuterClass$Broker> getBrokerListList() {
        return this.brokerList_;
    }

    public OperationOrBuilder getBrokerListOrBuilder(int i) {
        return this.brokerList_.get(i);
    }

    public List<? extends OperationOrBuilder> getBrokerListOrBuilderList() {
        return this.brokerList_;
    }

    public BrokersOuterClass$Broker getTopRatedList(int i) {
        return this.topRatedList_.get(i);
    }

    public int getTopRatedListCount() {
        return this.topRatedList_.size();
    }

    public List<BrokersOuterClass$Broker> getTopRatedListList() {
        return this.topRatedList_;
    }

    public OperationOrBuilder getTopRatedListOrBuilder(int i) {
        return this.topRatedList_.get(i);
    }

    public List<? extends OperationOrBuilder> getTopRatedListOrBuilderList() {
        return this.topRatedList_;
    }

    public static Builder newBuilder(BrokersOuterClass$Brokers brokers) {
        return DEFAULT_INSTANCE.createBuilder(brokers);
    }

    public static BrokersOuterClass$Brokers parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (BrokersOuterClass$Brokers) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static BrokersOuterClass$Brokers parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (BrokersOuterClass$Brokers) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static BrokersOuterClass$Brokers parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (BrokersOuterClass$Brokers) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    private void addBrokerList(int i, BrokersOuterClass$Broker broker) {
        Objects.requireNonNull(broker);
        ensureBrokerListIsMutable();
        this.brokerList_.add(i, broker);
    }

    private void addTopRatedList(int i, BrokersOuterClass$Broker broker) {
        Objects.requireNonNull(broker);
        ensureTopRatedListIsMutable();
        this.topRatedList_.add(i, broker);
    }

    public static BrokersOuterClass$Brokers parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (BrokersOuterClass$Brokers) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static BrokersOuterClass$Brokers parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (BrokersOuterClass$Brokers) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BrokersOuterClass$Brokers parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (BrokersOuterClass$Brokers) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static BrokersOuterClass$Brokers parseFrom(InputStream inputStream) throws IOException {
        return (BrokersOuterClass$Brokers) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BrokersOuterClass$Brokers parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (BrokersOuterClass$Brokers) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static BrokersOuterClass$Brokers parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (BrokersOuterClass$Brokers) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static BrokersOuterClass$Brokers parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (BrokersOuterClass$Brokers) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BrokersOuterClass$Brokers, Builder> implements MessageLiteOrBuilder {

        public Builder() {
            super(BrokersOuterClass$Brokers.DEFAULT_INSTANCE);
        }

        public Builder addAllBrokerList(Iterable<? extends BrokersOuterClass$Broker> iterable) {
            copyOnWrite();
            instance.addAllBrokerList(iterable);
            return this;
        }

        public Builder addAllTopRatedList(Iterable<? extends BrokersOuterClass$Broker> iterable) {
            copyOnWrite();
            instance.addAllTopRatedList(iterable);
            return this;
        }

        public Builder addBrokerList(BrokersOuterClass$Broker broker) {
            copyOnWrite();
            instance.addBrokerList(broker);
            return this;
        }

        public Builder addTopRatedList(BrokersOuterClass$Broker broker) {
            copyOnWrite();
            instance.addTopRatedList(broker);
            return this;
        }

        public Builder setBrokerList(int i, BrokersOuterClass$Broker broker) {
            copyOnWrite();
            instance.setBrokerList(i, broker);
            return this;
        }

        public Builder setTopRatedList(int i, BrokersOuterClass$Broker broker) {
            copyOnWrite();
            instance.setTopRatedList(i, broker);
            return this;
        }

        public Builder addBrokerList(int i, BrokersOuterClass$Broker broker) {
            copyOnWrite();
            instance.addBrokerList(i, broker);
            return this;
        }

        public Builder addTopRatedList(int i, BrokersOuterClass$Broker broker) {
            copyOnWrite();
            instance.addTopRatedList(i, broker);
            return this;
        }
    }

    static {
        BrokersOuterClass$Brokers defaultInstance = new BrokersOuterClass$Brokers();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(BrokersOuterClass$Brokers.class, defaultInstance);
    }
}
