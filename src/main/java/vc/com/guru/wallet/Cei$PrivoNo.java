package vc.com.guru.wallet;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * Protobuf lite message carrying a document number and an encrypted password.
 */
public final class Cei$PrivoNo extends
        GeneratedMessageLite<Cei$PrivoNo, Cei$PrivoNo.Builder> implements
        MessageLiteOrBuilder {
    private Cei$PrivoNo() {
        documentNumber_ = "";
        encryptedPassword_ = ByteString.EMPTY;
    }

    // Static accessors for the private field mutators.
    public static void access$200(Cei$PrivoNo login) {
        login.clearDocumentNumber();
    }

    public static void access$300(Cei$PrivoNo login, ByteString bytes) {
        login.setDocumentNumberBytes(bytes);
    }

    public static void access$500(Cei$PrivoNo login) {
        login.clearEncryptedPassword();
    }

    public static final int DOCUMENTNUMBER_FIELD_NUMBER = 1;
    private String documentNumber_;

    /**
     * @return The documentNumber.
     */
    public String getDocumentNumber() {
        return documentNumber_;
    }

    /**
     * @return The bytes for documentNumber.
     */
    public ByteString
    getDocumentNumberBytes() {
        return ByteString.copyFromUtf8(documentNumber_);
    }

    /**
     * @param value The documentNumber to set.
     */
    private void setDocumentNumber(
            String value) {
        Objects.requireNonNull(value);
        documentNumber_ = value;
    }

    private void clearDocumentNumber() {
        
        documentNumber_ = getDefaultInstance().getDocumentNumber();
    }

    /**
     * @param value The bytes for documentNumber to set.
     */
    private void setDocumentNumberBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        documentNumber_ = value.toStringUtf8();

    }

    public static final int ENCRYPTEDPASSWORD_FIELD_NUMBER = 2;
    private ByteString encryptedPassword_;

    /**
     * @return The encryptedPassword.
     */
    public ByteString getEncryptedPassword() {
        return encryptedPassword_;
    }

    /**
     * @param value The encryptedPassword to set.
     */
    private void setEncryptedPassword(ByteString value) {
        Objects.requireNonNull(value);
        encryptedPassword_ = value;
    }

    private void clearEncryptedPassword() {

        encryptedPassword_ = getDefaultInstance().getEncryptedPassword();
    }

    public static Cei$PrivoNo parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Cei$PrivoNo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Cei$PrivoNo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Cei$PrivoNo parseFrom(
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
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\n",
                        new Object[] {"documentNumber_","encryptedPassword_",});
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 3: {
                return new Cei$PrivoNo();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<Cei$PrivoNo> parser = PARSER;
                if (parser == null) {
                    synchronized (Cei$PrivoNo.class) {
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

    private static volatile Parser<Cei$PrivoNo> PARSER;
    private static final Cei$PrivoNo DEFAULT_INSTANCE;

    static {
        Cei$PrivoNo defaultInstance = DEFAULT_INSTANCE = new Cei$PrivoNo();
        GeneratedMessageLite.registerDefaultInstance(
                Cei$PrivoNo.class,
                defaultInstance);
    }

    public static Cei$PrivoNo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Builder for {@link Cei$PrivoNo}.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Cei$PrivoNo, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setDocumentNumber(String value) {
            copyOnWrite();
            instance.setDocumentNumber(value);
            return this;
        }

        public Builder setEncryptedPassword(ByteString value) {
            copyOnWrite();
            instance.setEncryptedPassword(value);
            return this;
        }
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Cei$PrivoNo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    
}
    public static Cei$PrivoNo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
}

public static Cei$PrivoNo parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Cei$PrivoNo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }public static Cei$PrivoNo parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }


  public static Cei$PrivoNo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Cei$PrivoNo parseFrom(byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Cei$PrivoNo parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
}
public static Cei$PrivoNo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
}


  public static Parser<Cei$PrivoNo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
