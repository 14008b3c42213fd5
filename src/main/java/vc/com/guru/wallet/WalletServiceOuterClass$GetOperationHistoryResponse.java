package vc.com.guru.wallet;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import wallet.rpc.HistoryOrBuilder;
import wallet.rpc.WalletRecordHolder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;

public final class WalletServiceOuterClass$GetOperationHistoryResponse extends GeneratedMessageLite<WalletServiceOuterClass$GetOperationHistoryResponse, WalletServiceOuterClass$GetOperationHistoryResponse.Builder> implements MessageLiteOrBuilder {
    public static final int ERROR_FIELD_NUMBER = 2;
    public static final int OPERATIONHISTORY_FIELD_NUMBER = 1;
    private static final WalletServiceOuterClass$GetOperationHistoryResponse DEFAULT_INSTANCE = new WalletServiceOuterClass$GetOperationHistoryResponse();
    private static volatile Parser<WalletServiceOuterClass$GetOperationHistoryResponse> PARSER;
    private WalletServiceOuterClass$Error error_;
    private Internal.ProtobufList<WalletOperationOuterClass$WalletOperationHistory> operationHistory_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(WalletServiceOuterClass$GetOperationHistoryResponse.class, DEFAULT_INSTANCE);
    }

    private WalletServiceOuterClass$GetOperationHistoryResponse() {
    }

    public static void access$1600(WalletServiceOuterClass$GetOperationHistoryResponse response, int index, WalletOperationOuterClass$WalletOperationHistory history) {
        response.setOperationHistory(index, history);
    }

    public static void access$1700(WalletServiceOuterClass$GetOperationHistoryResponse response, WalletOperationOuterClass$WalletOperationHistory history) {
        response.addOperationHistory(history);
    }

    public static void access$1800(WalletServiceOuterClass$GetOperationHistoryResponse response, int index, WalletOperationOuterClass$WalletOperationHistory history) {
        response.addOperationHistory(index, history);
    }

    public static void access$1900(WalletServiceOuterClass$GetOperationHistoryResponse response, Iterable iterable) {
        response.addAllOperationHistory(iterable);
    }

    public static void access$2000(WalletServiceOuterClass$GetOperationHistoryResponse response) {
        response.clearOperationHistory();
    }

    public static void access$2100(WalletServiceOuterClass$GetOperationHistoryResponse response, int index) {
        response.removeOperationHistory(index);
    }

    public static void access$2200(WalletServiceOuterClass$GetOperationHistoryResponse response, WalletServiceOuterClass$Error error) {
        response.setError(error);
    }

    public static void access$2300(WalletServiceOuterClass$GetOperationHistoryResponse response, WalletServiceOuterClass$Error error) {
        response.mergeError(error);
    }

    public static void access$2400(WalletServiceOuterClass$GetOperationHistoryResponse response) {
        response.clearError();
    }

    private void addAllOperationHistory(Iterable<? extends WalletOperationOuterClass$WalletOperationHistory> iterable) {
        ensureOperationHistoryIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(iterable, this.operationHistory_);
    }

    private void addOperationHistory(WalletOperationOuterClass$WalletOperationHistory value) {
        Objects.requireNonNull(value);
        ensureOperationHistoryIsMutable();
        this.operationHistory_.add(value);
    }

    private void clearError() {
        this.error_ = null;
    }

    private void clearOperationHistory() {
        this.operationHistory_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureOperationHistoryIsMutable() {
        Internal.ProtobufList<WalletOperationOuterClass$WalletOperationHistory> list = this.operationHistory_;
        if (!list.isModifiable()) {
            this.operationHistory_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public static WalletServiceOuterClass$GetOperationHistoryResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeError(WalletServiceOuterClass$Error value) {
        Objects.requireNonNull(value);
        WalletServiceOuterClass$Error current = this.error_;
        if (current == null || current == WalletServiceOuterClass$Error.getDefaultInstance()) {
            this.error_ = value;
        } else {
            GeneratedMessageLite.Builder builder = WalletServiceOuterClass$Error.newBuilder(this.error_);
            builder.mergeFrom(value);
            this.error_ = (WalletServiceOuterClass$Error) builder.buildPartial();
        }
    }

    public static WalletServiceOuterClass$GetOperationHistoryResponse.Builder newBuilder() {
        return (WalletServiceOuterClass$GetOperationHistoryResponse.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static WalletServiceOuterClass$GetOperationHistoryResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static WalletServiceOuterClass$GetOperationHistoryResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<WalletServiceOuterClass$GetOperationHistoryResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeOperationHistory(int i) {
        ensureOperationHistoryIsMutable();
        this.operationHistory_.remove(i);
    }

    private void setError(WalletServiceOuterClass$Error value) {
        Objects.requireNonNull(value);
        this.error_ = value;
    }

    private void setOperationHistory(int i, WalletOperationOuterClass$WalletOperationHistory value) {
        Objects.requireNonNull(value);
        ensureOperationHistoryIsMutable();
        this.operationHistory_.set(i, value);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\t", new Object[]{"operationHistory_", WalletOperationOuterClass$WalletOperationHistory.class, "error_"});
            case 3:
                return new WalletServiceOuterClass$GetOperationHistoryResponse();
            case 4:
                return new WalletServiceOuterClass$GetOperationHistoryResponse.Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<WalletServiceOuterClass$GetOperationHistoryResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (WalletServiceOuterClass$GetOperationHistoryResponse.class) {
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
        WalletServiceOuterClass$Error error = this.error_;
        return error == null ? WalletServiceOuterClass$Error.getDefaultInstance() : error;
    }

    public WalletOperationOuterClass$WalletOperationHistory getOperationHistory(int i) {
        return this.operationHistory_.get(i);
    }

    public int getOperationHistoryCount() {
        return this.operationHistory_.size();
    }

    public List<WalletOperationOuterClass$WalletOperationHistory> getOperationHistoryList() {
        return this.operationHistory_;
    }

    public HistoryOrBuilder getOperationHistoryOrBuilder(int i) {
        return this.operationHistory_.get(i);
    }

    public List<? extends HistoryOrBuilder> getOperationHistoryOrBuilderList() {
        return this.operationHistory_;
    }

    public boolean hasError() {
        return this.error_ != null;
    }

    public static WalletServiceOuterClass$GetOperationHistoryResponse.Builder newBuilder(WalletServiceOuterClass$GetOperationHistoryResponse prototype) {
        return (WalletServiceOuterClass$GetOperationHistoryResponse.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static WalletServiceOuterClass$GetOperationHistoryResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static WalletServiceOuterClass$GetOperationHistoryResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static WalletServiceOuterClass$GetOperationHistoryResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private void addOperationHistory(int i, WalletOperationOuterClass$WalletOperationHistory value) {
        Objects.requireNonNull(value);
        ensureOperationHistoryIsMutable();
        this.operationHistory_.add(i, value);
    }

    public static WalletServiceOuterClass$GetOperationHistoryResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WalletServiceOuterClass$GetOperationHistoryResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WalletServiceOuterClass$GetOperationHistoryResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WalletServiceOuterClass$GetOperationHistoryResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static WalletServiceOuterClass$GetOperationHistoryResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static WalletServiceOuterClass$GetOperationHistoryResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WalletServiceOuterClass$GetOperationHistoryResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<WalletServiceOuterClass$GetOperationHistoryResponse, WalletServiceOuterClass$GetOperationHistoryResponse.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(WalletServiceOuterClass$GetOperationHistoryResponse.DEFAULT_INSTANCE);
        }

        // The marker argument is ignored.
        public Builder(WalletRecordHolder walletRecordHolder) {
            this();
        }

        public Builder addAllOperationHistory(Iterable<? extends WalletOperationOuterClass$WalletOperationHistory> iterable) {
            copyOnWrite();
            instance.addAllOperationHistory(iterable);
            return this;
        }

        public Builder addOperationHistory(WalletOperationOuterClass$WalletOperationHistory value) {
            copyOnWrite();
            instance.addOperationHistory(value);
            return this;
        }

        public Builder setError(WalletServiceOuterClass$Error value) {
            copyOnWrite();
            instance.setError(value);
            return this;
        }

        public Builder setOperationHistory(int i, WalletOperationOuterClass$WalletOperationHistory value) {
            copyOnWrite();
            instance.setOperationHistory(i, value);
            return this;
        }

        public Builder addOperationHistory(int i, WalletOperationOuterClass$WalletOperationHistory value) {
            copyOnWrite();
            instance.addOperationHistory(i, value);
            return this;
        }
    }
}
