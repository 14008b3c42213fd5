package vc.com.guru.wallet;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import wallet.rpc.HistoryOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class WalletOperationOuterClass$WalletOperationHistory extends GeneratedMessageLite<WalletOperationOuterClass$WalletOperationHistory, WalletOperationOuterClass$WalletOperationHistory.WalletOperationHistoryBuilder> implements HistoryOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    private long id_;
    public static final int OPERATION_FIELD_NUMBER = 2;
    private WalletOperationOuterClass$WalletOperation operation_;
    private static final WalletOperationOuterClass$WalletOperationHistory DEFAULT_INSTANCE = new WalletOperationOuterClass$WalletOperationHistory();
    private static volatile Parser<WalletOperationOuterClass$WalletOperationHistory> PARSER;

    private WalletOperationOuterClass$WalletOperationHistory() {}

    public static final class WalletOperationHistoryBuilder extends GeneratedMessageLite.Builder<WalletOperationOuterClass$WalletOperationHistory, WalletOperationHistoryBuilder> implements HistoryOrBuilder {

        public WalletOperationHistoryBuilder() {
            super(WalletOperationOuterClass$WalletOperationHistory.DEFAULT_INSTANCE);
        }

        public WalletOperationHistoryBuilder setId(long value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        public WalletOperationHistoryBuilder setOperation(WalletOperationOuterClass$WalletOperation value) {
            copyOnWrite();
            instance.setOperation(value);
            return this;
        }
    }

    private void clearId() {
        this.id_ = 0L;
    }

    private void clearOperation() {
        this.operation_ = null;
    }

    public long getId() {
        return this.id_;
    }

    private void setId(long value) {
        this.id_ = value;
    }

    public WalletOperationOuterClass$WalletOperation getOperation() {
        return this.operation_ == null ? WalletOperationOuterClass$WalletOperation.getDefaultInstance() : this.operation_;
    }

    private void setOperation(WalletOperationOuterClass$WalletOperation value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.operation_ = value;
    }

    private void mergeOperation(WalletOperationOuterClass$WalletOperation value) {
        if (value == null) {
            throw new NullPointerException();
        }
        WalletOperationOuterClass$WalletOperation current = this.operation_;
        if (current != null && current != WalletOperationOuterClass$WalletOperation.getDefaultInstance()) {
            // merge the given operation into a copy of the current one
            GeneratedMessageLite.Builder builder = WalletOperationOuterClass$WalletOperation.newBuilder(this.operation_);
            builder.mergeFrom(value);
            this.operation_ = (WalletOperationOuterClass$WalletOperation) builder.buildPartial();
        } else {
            this.operation_ = value;
        }
    }

    public boolean hasOperation() {
        return this.operation_ != null;
    }

    public static WalletOperationOuterClass$WalletOperationHistory getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static WalletOperationHistoryBuilder newBuilder() {
        return (WalletOperationHistoryBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static WalletOperationHistoryBuilder newBuilder(WalletOperationOuterClass$WalletOperationHistory prototype) {
        return (WalletOperationHistoryBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<WalletOperationOuterClass$WalletOperationHistory> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static WalletOperationOuterClass$WalletOperationHistory parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static WalletOperationOuterClass$WalletOperationHistory parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WalletOperationOuterClass$WalletOperationHistory parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WalletOperationOuterClass$WalletOperationHistory parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WalletOperationOuterClass$WalletOperationHistory parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WalletOperationOuterClass$WalletOperationHistory parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WalletOperationOuterClass$WalletOperationHistory parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WalletOperationOuterClass$WalletOperationHistory parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WalletOperationOuterClass$WalletOperationHistory parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WalletOperationOuterClass$WalletOperationHistory parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WalletOperationOuterClass$WalletOperationHistory parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WalletOperationOuterClass$WalletOperationHistory parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new WalletOperationOuterClass$WalletOperationHistory();
            case NEW_BUILDER:
                return new WalletOperationHistoryBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\t", new Object[]{"id_", "operation_"});
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<WalletOperationOuterClass$WalletOperationHistory> tmp = PARSER;
                Parser<WalletOperationOuterClass$WalletOperationHistory> parser = tmp;
                if (tmp == null) {
                    synchronized (WalletOperationOuterClass$WalletOperationHistory.class) {
                        Parser<WalletOperationOuterClass$WalletOperationHistory> tmp2 = PARSER;
                        parser = tmp2;
                        if (tmp2 == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
        GeneratedMessageLite.registerDefaultInstance(WalletOperationOuterClass$WalletOperationHistory.class, DEFAULT_INSTANCE);
    }
}
