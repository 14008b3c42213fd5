package client.com.guru.trade;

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

import proto.InternalSymbolOrBuilder;

public final class Balance$InternalBalance extends GeneratedMessageLite<Balance$InternalBalance, Balance$InternalBalance.Builder> implements MessageLiteOrBuilder {
    public static final int BALANCE_FIELD_NUMBER = 1;
    private double balance_;
    public static final int CUSTODY_FIELD_NUMBER = 2;
    private Internal.ProtobufList<Balance$InternalSymbol> custody_;
    private static final Balance$InternalBalance DEFAULT_INSTANCE;
    private static volatile Parser<Balance$InternalBalance> PARSER;

    private Balance$InternalBalance() {
        this.custody_ = emptyProtobufList();
    }

    public static void access$2000(Balance$InternalBalance balance, double value) {
        balance.setBalance(value);
    }

    public static void access$2100(Balance$InternalBalance balance) {
        balance.clearBalance();
    }

    public static void access$2200(Balance$InternalBalance balance, int index, Balance$InternalSymbol value) {
        balance.setCustody(index, value);
    }

    public static void access$2300(Balance$InternalBalance balance, Balance$InternalSymbol value) {
        balance.addCustody(value);
    }

    public static void access$2400(Balance$InternalBalance balance, int index, Balance$InternalSymbol value) {
        balance.addCustody(index, value);
    }

    public static void access$2500(Balance$InternalBalance balance, Iterable values) {
        balance.addAllCustody(values);
    }

    public static void access$2600(Balance$InternalBalance balance) {
        balance.clearCustody();
    }

    public static void access$2700(Balance$InternalBalance balance, int index) {
        balance.removeCustody(index);
    }

    public double getBalance() {
        return this.balance_;
    }

    private void setBalance(double value) {
        this.balance_ = value;
    }

    private void clearBalance() {
        this.balance_ = 0.0D;
    }

    public List<Balance$InternalSymbol> getCustodyList() {
        return this.custody_;
    }

    public List<? extends InternalSymbolOrBuilder> getCustodyOrBuilderList() {
        return this.custody_;
    }

    public int getCustodyCount() {
        return this.custody_.size();
    }

    public Balance$InternalSymbol getCustody(int index) {
        return this.custody_.get(index);
    }

    public InternalSymbolOrBuilder getCustodyOrBuilder(int index) {
        return this.custody_.get(index);
    }

    private void ensureCustodyIsMutable() {
        Internal.ProtobufList<Balance$InternalSymbol> tmp = this.custody_;
        if (!tmp.isModifiable()) {
            this.custody_ = GeneratedMessageLite.mutableCopy(tmp);
        }

    }

    private void setCustody(int index, Balance$InternalSymbol value) {
        Objects.requireNonNull(value);
        this.ensureCustodyIsMutable();
        this.custody_.set(index, value);
    }

    private void addCustody(Balance$InternalSymbol value) {
        Objects.requireNonNull(value);
        this.ensureCustodyIsMutable();
        this.custody_.add(value);
    }

    private void addCustody(int index, Balance$InternalSymbol value) {
        Objects.requireNonNull(value);
        this.ensureCustodyIsMutable();
        this.custody_.add(index, value);
    }

    private void addAllCustody(Iterable<? extends Balance$InternalSymbol> values) {
        this.ensureCustodyIsMutable();
        AbstractMessageLite.addAll(values, this.custody_);
    }

    private void clearCustody() {
        this.custody_ = emptyProtobufList();
    }

    private void removeCustody(int index) {
        this.ensureCustodyIsMutable();
        this.custody_.remove(index);
    }

    public static Balance$InternalBalance getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Balance$InternalBalance prototype) {
        return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<Balance$InternalBalance> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Balance$InternalBalance parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Balance$InternalBalance parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Balance$InternalBalance parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Balance$InternalBalance parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Balance$InternalBalance parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Balance$InternalBalance parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Balance$InternalBalance parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Balance$InternalBalance parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Balance$InternalBalance parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Balance$InternalBalance parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Balance$InternalBalance parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Balance$InternalBalance parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE:
                return new Balance$InternalBalance();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"balance_", "custody_", Balance$InternalSymbol.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\u0001\0\u0001\0\u0002\u001b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Balance$InternalBalance> parser = PARSER;
                if (parser == null) {
                    synchronized(Balance$InternalBalance.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte)1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        Balance$InternalBalance defaultInstance = new Balance$InternalBalance();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Balance$InternalBalance.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Balance$InternalBalance, Balance$InternalBalance.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(Balance$InternalBalance.DEFAULT_INSTANCE);
        }

        public Builder setBalance(double value) {
            copyOnWrite();
            instance.setBalance(value);
            return this;
        }

        public Builder setCustody(int index, Balance$InternalSymbol value) {
            copyOnWrite();
            instance.setCustody(index, value);
            return this;
        }

        public Builder addCustody(Balance$InternalSymbol value) {
            copyOnWrite();
            instance.addCustody(value);
            return this;
        }

        public Builder addCustody(int index, Balance$InternalSymbol value) {
            copyOnWrite();
            instance.addCustody(index, value);
            return this;
        }

        public Builder addAllCustody(Iterable<? extends Balance$InternalSymbol> values) {
            copyOnWrite();
            instance.addAllCustody(values);
            return this;
        }
    }
}
