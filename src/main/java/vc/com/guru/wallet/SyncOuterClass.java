package vc.com.guru.wallet;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * Protobuf lite message holding a synchronization state and a date.
 */

public final class SyncOuterClass {
    private SyncOuterClass() {
    }

public static final class Sync extends
        GeneratedMessageLite<Sync, Sync.Builder> implements
        MessageLiteOrBuilder {
    private Sync() {
        date_ = "";
    }

    // Static accessors for the private field mutators.
    public static void access$100(Sync sync, int value) {
        sync.setStateValue(value);
    }

    public static void access$200(Sync sync, State state) {
        sync.setState(state);
    }

    public static void access$300(Sync sync) {
        sync.clearState();
    }

    public static void access$400(Sync sync, String date) {
        sync.setDate(date);
    }

    public static void access$500(Sync sync) {
        sync.clearDate();
    }

    public static void access$600(Sync sync, ByteString bytes) {
        sync.setDateBytes(bytes);
    }

    /**
     * Synchronization states; UNRECOGNIZED stands for wire values not listed here.
     */
    public enum State
            implements Internal.EnumLite {
        UNREGISTERED(0),
        PENDING(1),
        UPDATED(2),
        INVALID(3),
        UNRECOGNIZED(-1),
        ;

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value, or null if there is none.
         */
        public static State forNumber(int value) {
            switch (value) {
                case 0:
                    return UNREGISTERED;
                case 1:
                    return PENDING;
                case 2:
                    return UPDATED;
                case 3:
                    return INVALID;
                default:
                    return null;
            }
        }

        private State(int value) {
            this.value = value;
        }

        public final int value;

    }

    public static final int STATE_FIELD_NUMBER = 1;
    private int state_;

    /**
     * @return The enum numeric value on the wire for state.
     */
    public int getStateValue() {
        return state_;
    }

    /**
     * @return The state.
     */
    public State getState() {
        State result = State.forNumber(state_);
        return result == null ? State.UNRECOGNIZED : result;
    }

    /**
     * @param value The enum numeric value on the wire for state to set.
     */
    private void setStateValue(int value) {
        state_ = value;
    }

    /**
     * @param value The state to set.
     */
    private void setState(State value) {
        state_ = value.getNumber();
    }

    private void clearState() {
        state_ = 0;
    }

    public static final int DATE_FIELD_NUMBER = 2;
    private String date_;

    /**
     * @return The date.
     */
    public String getDate() {
        return date_;
    }

    /**
     * @return The bytes for date.
     */
    public ByteString
    getDateBytes() {
        return ByteString.copyFromUtf8(date_);
    }

    /**
     * @param value The date to set.
     */
    private void setDate(
            String value) {
        Objects.requireNonNull(value);
        date_ = value;
    }

    private void clearDate() {

        date_ = getDefaultInstance().getDate();
    }

    /**
     * @param value The bytes for date to set.
     */
    private void setDateBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        date_ = value.toStringUtf8();

    }

    public static Sync parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Sync parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Sync parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Sync parseFrom(
            InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    // Cases are the ordinals of MethodToInvoke.
    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0,
            Object arg1) {
        switch (method.ordinal()) {
            case 2:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u0208",
                        new Object[] {"state_","date_",});
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 3: {
                return new Sync();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<Sync> parser = PARSER;
                if (parser == null) {
                    synchronized (Sync.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static volatile Parser<Sync> PARSER;
    private static final Sync DEFAULT_INSTANCE;

    static {
        Sync defaultInstance = DEFAULT_INSTANCE = new Sync();
        GeneratedMessageLite.registerDefaultInstance(
                Sync.class,
                defaultInstance);
    }

    public static Sync getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Builder for {@link Sync}.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Sync, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setStateValue(int value) {
            copyOnWrite();
            instance.setStateValue(value);
            return this;
        }

        public Builder setState(State value) {
            copyOnWrite();
            instance.setState(value);
            return this;
        }

        public Builder setDate(String value) {
            copyOnWrite();
            instance.setDate(value);
            return this;
        }
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Sync prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static Sync parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Sync parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Sync parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }public static Sync parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }


  public static Sync parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Sync parseFrom(byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Sync parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
}
public static Sync parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
}


  public static Parser<Sync> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
}
