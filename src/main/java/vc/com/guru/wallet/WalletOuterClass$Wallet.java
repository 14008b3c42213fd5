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

import wallet.rpc.BrokerHolder;
import wallet.rpc.ReviewOrBuilder;

public final class WalletOuterClass$Wallet extends GeneratedMessageLite<WalletOuterClass$Wallet, WalletOuterClass$Wallet.WalletBuilder> implements MessageLiteOrBuilder {
   public static final int CLOSEBALANCE_FIELD_NUMBER = 3;
   public static final int LASTUPDATE_FIELD_NUMBER = 1;
   public static final int NEEDSREVIEW_FIELD_NUMBER = 7;
   public static final int OPERATIONS_FIELD_NUMBER = 5;
   private static volatile Parser<WalletOuterClass$Wallet> PARSER;
   public static final int SYNCSTATE_FIELD_NUMBER = 6;
   public static final int TOTALCOST_FIELD_NUMBER = 2;
   private static final WalletOuterClass$Wallet DEFAULT_INSTANCE;
   private double closeBalance_;
   private boolean needsReview_;
   private Internal.ProtobufList<WalletOuterClass$Operation> operations_;
   private SyncOuterClass.Sync syncState_;
   private double totalCost_;
   private String lastUpdate_;

   static {
      WalletOuterClass$Wallet instance = new WalletOuterClass$Wallet();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(WalletOuterClass$Wallet.class, instance);
   }

   private WalletOuterClass$Wallet() {
      this.lastUpdate_ = "";
      this.operations_ = GeneratedMessageLite.emptyProtobufList();
   }

   public static void access$100(WalletOuterClass$Wallet wallet, String lastUpdate) {
      wallet.setLastUpdate(lastUpdate);
   }

   public static void access$1000(WalletOuterClass$Wallet wallet, int index, WalletOuterClass$Operation operation) {
      wallet.addOperations(index, operation);
   }

   public static void access$1100(WalletOuterClass$Wallet wallet, Iterable operations) {
      wallet.addAllOperations(operations);
   }

   public static void access$1200(WalletOuterClass$Wallet wallet) {
      wallet.clearOperations();
   }

   public static void access$1300(WalletOuterClass$Wallet wallet, int index) {
      wallet.removeOperations(index);
   }

   public static void access$1400(WalletOuterClass$Wallet wallet, SyncOuterClass.Sync syncState) {
      wallet.setSyncState(syncState);
   }

   public static void access$1500(WalletOuterClass$Wallet wallet, SyncOuterClass.Sync syncState) {
      wallet.mergeSyncState(syncState);
   }

   public static void access$1600(WalletOuterClass$Wallet wallet) {
      wallet.clearSyncState();
   }

   public static void access$1700(WalletOuterClass$Wallet wallet, boolean needsReview) {
      wallet.setNeedsReview(needsReview);
   }

   public static void access$1800(WalletOuterClass$Wallet wallet) {
      wallet.clearNeedsReview();
   }

   public static void access$200(WalletOuterClass$Wallet wallet) {
      wallet.clearLastUpdate();
   }

   public static void access$300(WalletOuterClass$Wallet wallet, ByteString lastUpdateBytes) {
      wallet.setLastUpdateBytes(lastUpdateBytes);
   }

   public static void access$400(WalletOuterClass$Wallet wallet, double totalCost) {
      wallet.setTotalCost(totalCost);
   }

   public static void access$500(WalletOuterClass$Wallet wallet) {
      wallet.clearTotalCost();
   }

   public static void access$600(WalletOuterClass$Wallet wallet, double closeBalance) {
      wallet.setCloseBalance(closeBalance);
   }

   public static void access$700(WalletOuterClass$Wallet wallet) {
      wallet.clearCloseBalance();
   }

   public static void access$800(WalletOuterClass$Wallet wallet, int index, WalletOuterClass$Operation operation) {
      wallet.setOperations(index, operation);
   }

   public static void access$900(WalletOuterClass$Wallet wallet, WalletOuterClass$Operation operation) {
      wallet.addOperations(operation);
   }

   private void addAllOperations(Iterable<? extends WalletOuterClass$Operation> operations) {
      this.ensureOperationsIsMutable();
      AbstractMessageLite.addAll(operations, this.operations_);
   }

   private void addOperations(WalletOuterClass$Operation operation) {
      Objects.requireNonNull(operation);
      this.ensureOperationsIsMutable();
      this.operations_.add(operation);
   }

   private void addOperations(int index, WalletOuterClass$Operation operation) {
      Objects.requireNonNull(operation);
      this.ensureOperationsIsMutable();
      this.operations_.add(index, operation);
   }

   private void clearCloseBalance() {
      this.closeBalance_ = 0.0D;
   }

   private void clearLastUpdate() {
      this.lastUpdate_ = getDefaultInstance().getLastUpdate();
   }

   private void clearNeedsReview() {
      this.needsReview_ = false;
   }

   private void clearOperations() {
      this.operations_ = GeneratedMessageLite.emptyProtobufList();
   }

   private void clearSyncState() {
      this.syncState_ = null;
   }

   private void clearTotalCost() {
      this.totalCost_ = 0.0D;
   }

   private void ensureOperationsIsMutable() {
      Internal.ProtobufList<WalletOuterClass$Operation> operations = this.operations_;
      if (!operations.isModifiable()) {
         this.operations_ = GeneratedMessageLite.mutableCopy(operations);
      }

   }

   public static WalletOuterClass$Wallet getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeSyncState(SyncOuterClass.Sync syncState) {
      Objects.requireNonNull(syncState);
      SyncOuterClass.Sync current = this.syncState_;
      if (current != null && current != SyncOuterClass.Sync.getDefaultInstance()) {
         GeneratedMessageLite.Builder builder = SyncOuterClass.Sync.newBuilder(this.syncState_);
         builder.mergeFrom(syncState);
         this.syncState_ = (SyncOuterClass.Sync)builder.buildPartial();
      } else {
         this.syncState_ = syncState;
      }
   }

   public static WalletBuilder newBuilder() {
      return (WalletBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static WalletBuilder newBuilder(WalletOuterClass$Wallet wallet) {
      return (WalletBuilder)DEFAULT_INSTANCE.createBuilder(wallet);
   }

   public static WalletOuterClass$Wallet parseDelimitedFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static WalletOuterClass$Wallet parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static WalletOuterClass$Wallet parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static WalletOuterClass$Wallet parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
   }

   public static WalletOuterClass$Wallet parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static WalletOuterClass$Wallet parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static WalletOuterClass$Wallet parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static WalletOuterClass$Wallet parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static WalletOuterClass$Wallet parseFrom(InputStream stream) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static WalletOuterClass$Wallet parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static WalletOuterClass$Wallet parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static WalletOuterClass$Wallet parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static Parser<WalletOuterClass$Wallet> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void removeOperations(int index) {
      this.ensureOperationsIsMutable();
      this.operations_.remove(index);
   }

   private void setCloseBalance(double closeBalance) {
      this.closeBalance_ = closeBalance;
   }

   private void setLastUpdate(String lastUpdate) {
      Objects.requireNonNull(lastUpdate);
      this.lastUpdate_ = lastUpdate;
   }

   private void setLastUpdateBytes(ByteString lastUpdateBytes) {
      AbstractMessageLite.checkByteStringIsUtf8(lastUpdateBytes);
      this.lastUpdate_ = lastUpdateBytes.toStringUtf8();
   }

   private void setNeedsReview(boolean needsReview) {
      this.needsReview_ = needsReview;
   }

   private void setOperations(int index, WalletOuterClass$Operation operation) {
      Objects.requireNonNull(operation);
      this.ensureOperationsIsMutable();
      this.operations_.set(index, operation);
   }

   private void setSyncState(SyncOuterClass.Sync syncState) {
      Objects.requireNonNull(syncState);
      this.syncState_ = syncState;
   }

   private void setTotalCost(double totalCost) {
      this.totalCost_ = totalCost;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0007\u0006\u0000\u0001\u0000\u0001\u0208\u0002\u0000\u0003\u0000\u0005\u001b\u0006\t\u0007\u0007", new Object[]{"lastUpdate_", "totalCost_", "closeBalance_", "operations_", WalletOuterClass$Operation.class, "syncState_", "needsReview_"});
      case 3:
         return new WalletOuterClass$Wallet();
      case 4:
         return new WalletBuilder(null);
      case 5:
         return DEFAULT_INSTANCE;
      case 6: {
         Parser<WalletOuterClass$Wallet> parser = PARSER;
         if (parser == null) {
            synchronized(WalletOuterClass$Wallet.class) {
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

   public double getCloseBalance() {
      return this.closeBalance_;
   }

   public String getLastUpdate() {
      return this.lastUpdate_;
   }

   public ByteString getLastUpdateBytes() {
      return ByteString.copyFromUtf8(this.lastUpdate_);
   }

   public boolean getNeedsReview() {
      return this.needsReview_;
   }

   public WalletOuterClass$Operation getOperations(int index) {
      return this.operations_.get(index);
   }

   public int getOperationsCount() {
      return this.operations_.size();
   }

   public List<WalletOuterClass$Operation> getOperationsList() {
      return this.operations_;
   }

   public ReviewOrBuilder getOperationsOrBuilder(int index) {
      return this.operations_.get(index);
   }

   public List<? extends ReviewOrBuilder> getOperationsOrBuilderList() {
      return this.operations_;
   }

   public SyncOuterClass.Sync getSyncState() {
      SyncOuterClass.Sync syncState = this.syncState_;
      if (syncState == null) {
         syncState = SyncOuterClass.Sync.getDefaultInstance();
      }

      return syncState;
   }

   public double getTotalCost() {
      return this.totalCost_;
   }

   public boolean hasSyncState() {
      return this.syncState_ != null;
   }

   public static final class WalletBuilder extends GeneratedMessageLite.Builder<WalletOuterClass$Wallet, WalletBuilder> implements MessageLiteOrBuilder {
      public WalletBuilder() {
         super(WalletOuterClass$Wallet.DEFAULT_INSTANCE);
      }

      // The argument is not used; it only selects this constructor.
      public WalletBuilder(BrokerHolder marker) {
         super(WalletOuterClass$Wallet.DEFAULT_INSTANCE);
      }

        public WalletBuilder addAllOperations(Iterable<? extends WalletOuterClass$Operation> operations) {
            copyOnWrite();
            instance.addAllOperations(operations);
            return this;
        }

        public WalletBuilder addOperations(WalletOuterClass$Operation operation) {
            copyOnWrite();
            instance.addOperations(operation);
            return this;
        }

        public WalletBuilder addOperations(int index, WalletOuterClass$Operation operation) {
            copyOnWrite();
            instance.addOperations(index, operation);
            return this;
        }

        public WalletBuilder setCloseBalance(double closeBalance) {
            copyOnWrite();
            instance.setCloseBalance(closeBalance);
            return this;
        }

        public WalletBuilder setLastUpdate(String lastUpdate) {
            copyOnWrite();
            instance.setLastUpdate(lastUpdate);
            return this;
        }

        public WalletBuilder setNeedsReview(boolean needsReview) {
            copyOnWrite();
            instance.setNeedsReview(needsReview);
            return this;
        }

        public WalletBuilder setOperations(int index, WalletOuterClass$Operation operation) {
            copyOnWrite();
            instance.setOperations(index, operation);
            return this;
        }

        public WalletBuilder setSyncState(SyncOuterClass.Sync syncState) {
            copyOnWrite();
            instance.setSyncState(syncState);
            return this;
        }

        public WalletBuilder setTotalCost(double totalCost) {
            copyOnWrite();
            instance.setTotalCost(totalCost);
            return this;
        }
    }
}
