package client.com.guru.trade;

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

/**
 * Protobuf type {@code InternalDeviceInfo}
 */
public final class User$InternalDeviceInfo extends
        com.google.protobuf.GeneratedMessageLite<
                User$InternalDeviceInfo, User$InternalDeviceInfo.Builder> implements
        // @@protoc_insertion_point(message_implements:InternalDeviceInfo)
        MessageLiteOrBuilder {
    private User$InternalDeviceInfo() {
        otpToken_ = "";
        iP_ = "";
        deviceMacAddress_ = "";
        software_ = "";
        softwareVersion_ = "";
        partnerId_ = "";
        customerId_ = "";
        userId_ = "";
    }

    // Static entry points to the private mutators, used from outside this class.
    private static void clearInternalDeviceOf(User$InternalDeviceInfo info) {
        info.clearInternalDevice();
    }

    private static void clearSoftwareOf(User$InternalDeviceInfo info) {
        info.clearSoftware();
    }

    private static void setSoftwareBytesOf(User$InternalDeviceInfo info, ByteString value) {
        info.setSoftwareBytes(value);
    }

    private static void clearSoftwareVersionOf(User$InternalDeviceInfo info) {
        info.clearSoftwareVersion();
    }

    private static void setSoftwareVersionBytesOf(User$InternalDeviceInfo info, ByteString value) {
        info.setSoftwareVersionBytes(value);
    }

    private static void clearOtpTokenOf(User$InternalDeviceInfo info) {
        info.clearOtpToken();
    }

    private static void clearPartnerIdOf(User$InternalDeviceInfo info) {
        info.clearPartnerId();
    }

    private static void setPartnerIdBytesOf(User$InternalDeviceInfo info, ByteString value) {
        info.setPartnerIdBytes(value);
    }

    private static void clearCustomerIdOf(User$InternalDeviceInfo info) {
        info.clearCustomerId();
    }

    private static void setCustomerIdBytesOf(User$InternalDeviceInfo info, ByteString value) {
        info.setCustomerIdBytes(value);
    }

    private static void clearUserIdOf(User$InternalDeviceInfo info) {
        info.clearUserId();
    }

    private static void setUserIdBytesOf(User$InternalDeviceInfo info, ByteString value) {
        info.setUserIdBytes(value);
    }

    private static void setOtpTokenBytesOf(User$InternalDeviceInfo info, ByteString value) {
        info.setOtpTokenBytes(value);
    }

    private static void clearIPOf(User$InternalDeviceInfo info) {
        info.clearIP();
    }

    private static void setIPBytesOf(User$InternalDeviceInfo info, ByteString value) {
        info.setIPBytes(value);
    }

    private static void setDeviceMacAddressOf(User$InternalDeviceInfo info, String value) {
        info.setDeviceMacAddress(value);
    }

    private static void clearDeviceMacAddressOf(User$InternalDeviceInfo info) {
        info.clearDeviceMacAddress();
    }

    private static void setDeviceMacAddressBytesOf(User$InternalDeviceInfo info, ByteString value) {
        info.setDeviceMacAddressBytes(value);
    }

    public static final int OTPTOKEN_FIELD_NUMBER = 1;
    private String otpToken_;

    /**
     * <code>string otpToken = 1;</code>
     */
    public String getOtpToken() {
        return otpToken_;
    }

    /**
     * <code>string otpToken = 1;</code>
     */
    public ByteString
    getOtpTokenBytes() {
        return ByteString.copyFromUtf8(otpToken_);
    }

    /**
     * <code>string otpToken = 1;</code>
     */
    private void setOtpToken(
            String value) {
        Objects.requireNonNull(value);

        otpToken_ = value;
    }

    /**
     * <code>string otpToken = 1;</code>
     */
    private void clearOtpToken() {

        otpToken_ = getDefaultInstance().getOtpToken();
    }

    /**
     * <code>string otpToken = 1;</code>
     */
    private void setOtpTokenBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        otpToken_ = value.toStringUtf8();
    }

    public static final int IP_FIELD_NUMBER = 2;
    private String iP_;

    /**
     * <pre>
     * IP address of the device
     * </pre>
     *
     * <code>string IP = 2;</code>
     */
    public String getIP() {
        return iP_;
    }

    /**
     * <pre>
     * IP address of the device
     * </pre>
     *
     * <code>string IP = 2;</code>
     */
    public ByteString
    getIPBytes() {
        return ByteString.copyFromUtf8(iP_);
    }

    /**
     * <pre>
     * IP address of the device
     * </pre>
     *
     * <code>string IP = 2;</code>
     */
    private void setIP(
            String value) {
        Objects.requireNonNull(value);

        iP_ = value;
    }

    /**
     * <pre>
     * IP address of the device
     * </pre>
     *
     * <code>string IP = 2;</code>
     */
    private void clearIP() {

        iP_ = getDefaultInstance().getIP();
    }

    /**
     * <pre>
     * IP address of the device
     * </pre>
     *
     * <code>string IP = 2;</code>
     */
    private void setIPBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        iP_ = value.toStringUtf8();
    }

    public static final int DEVICEMACADDRESS_FIELD_NUMBER = 3;
    private String deviceMacAddress_;

    /**
     * <pre>
     * Mac-address of the device
     * </pre>
     *
     * <code>string deviceMacAddress = 3;</code>
     */
    public String getDeviceMacAddress() {
        return deviceMacAddress_;
    }

    /**
     * <pre>
     * Mac-address of the device
     * </pre>
     *
     * <code>string deviceMacAddress = 3;</code>
     */
    public ByteString
    getDeviceMacAddressBytes() {
        return ByteString.copyFromUtf8(deviceMacAddress_);
    }

    /**
     * <pre>
     * Mac-address of the device
     * </pre>
     *
     * <code>string deviceMacAddress = 3;</code>
     */
    private void setDeviceMacAddress(
            String value) {
        Objects.requireNonNull(value);

        deviceMacAddress_ = value;
    }

    /**
     * <pre>
     * Mac-address of the device
     * </pre>
     *
     * <code>string deviceMacAddress = 3;</code>
     */
    private void clearDeviceMacAddress() {

        deviceMacAddress_ = getDefaultInstance().getDeviceMacAddress();
    }

    /**
     * <pre>
     * Mac-address of the device
     * </pre>
     *
     * <code>string deviceMacAddress = 3;</code>
     */
    private void setDeviceMacAddressBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        deviceMacAddress_ = value.toStringUtf8();
    }

    public static final int INTERNALDEVICE_FIELD_NUMBER = 4;
    private int internalDevice_;

    /**
     * <code>.InternalDevice internalDevice = 4;</code>
     */
    public int getInternalDeviceValue() {
        return internalDevice_;
    }

    /**
     * <code>.InternalDevice internalDevice = 4;</code>
     */
    public InternalDevice getInternalDevice() {
        InternalDevice result = InternalDevice.forNumber(internalDevice_);
        return result == null ? InternalDevice.UNRECOGNIZED : result;
    }

    /**
     * <code>.InternalDevice internalDevice = 4;</code>
     */
    private void setInternalDeviceValue(int value) {
        internalDevice_ = value;
    }

    /**
     * <code>.InternalDevice internalDevice = 4;</code>
     */
    private void setInternalDevice(InternalDevice value) {
        internalDevice_ = value.getNumber();

    }

    /**
     * <code>.InternalDevice internalDevice = 4;</code>
     */
    private void clearInternalDevice() {

        internalDevice_ = 0;
    }

    public static final int SOFTWARE_FIELD_NUMBER = 5;
    private String software_;

    /**
     * <code>string software = 5;</code>
     */
    public String getSoftware() {
        return software_;
    }

    /**
     * <code>string software = 5;</code>
     */
    public ByteString
    getSoftwareBytes() {
        return ByteString.copyFromUtf8(software_);
    }

    /**
     * <code>string software = 5;</code>
     */
    private void setSoftware(
            String value) {
        Objects.requireNonNull(value);

        software_ = value;
    }

    /**
     * <code>string software = 5;</code>
     */
    private void clearSoftware() {

        software_ = getDefaultInstance().getSoftware();
    }

    /**
     * <code>string software = 5;</code>
     */
    private void setSoftwareBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        software_ = value.toStringUtf8();
    }

    public static final int SOFTWAREVERSION_FIELD_NUMBER = 6;
    private String softwareVersion_;

    /**
     * <code>string softwareVersion = 6;</code>
     */
    public String getSoftwareVersion() {
        return softwareVersion_;
    }

    /**
     * <code>string softwareVersion = 6;</code>
     */
    public ByteString
    getSoftwareVersionBytes() {
        return ByteString.copyFromUtf8(softwareVersion_);
    }

    /**
     * <code>string softwareVersion = 6;</code>
     */
    private void setSoftwareVersion(
            String value) {
        Objects.requireNonNull(value);

        softwareVersion_ = value;
    }

    /**
     * <code>string softwareVersion = 6;</code>
     */
    private void clearSoftwareVersion() {

        softwareVersion_ = getDefaultInstance().getSoftwareVersion();
    }

    /**
     * <code>string softwareVersion = 6;</code>
     */
    private void setSoftwareVersionBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        softwareVersion_ = value.toStringUtf8();
    }

    public static final int PARTNERID_FIELD_NUMBER = 7;
    private String partnerId_;

    /**
     * <code>string partnerId = 7;</code>
     */
    public String getPartnerId() {
        return partnerId_;
    }

    /**
     * <code>string partnerId = 7;</code>
     */
    public ByteString
    getPartnerIdBytes() {
        return ByteString.copyFromUtf8(partnerId_);
    }

    /**
     * <code>string partnerId = 7;</code>
     */
    private void setPartnerId(
            String value) {
        Objects.requireNonNull(value);

        partnerId_ = value;
    }

    /**
     * <code>string partnerId = 7;</code>
     */
    private void clearPartnerId() {

        partnerId_ = getDefaultInstance().getPartnerId();
    }

    /**
     * <code>string partnerId = 7;</code>
     */
    private void setPartnerIdBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        partnerId_ = value.toStringUtf8();
    }

    public static final int CUSTOMERID_FIELD_NUMBER = 8;
    private String customerId_;

    /**
     * <code>string customerId = 8;</code>
     */
    public String getCustomerId() {
        return customerId_;
    }

    /**
     * <code>string customerId = 8;</code>
     */
    public ByteString
    getCustomerIdBytes() {
        return ByteString.copyFromUtf8(customerId_);
    }

    /**
     * <code>string customerId = 8;</code>
     */
    private void setCustomerId(
            String value) {
        Objects.requireNonNull(value);

        customerId_ = value;
    }

    /**
     * <code>string customerId = 8;</code>
     */
    private void clearCustomerId() {

        customerId_ = getDefaultInstance().getCustomerId();
    }

    /**
     * <code>string customerId = 8;</code>
     */
    private void setCustomerIdBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        customerId_ = value.toStringUtf8();
    }

    public static final int USERID_FIELD_NUMBER = 9;
    private String userId_;

    /**
     * <code>string userId = 9;</code>
     */
    public String getUserId() {
        return userId_;
    }

    /**
     * <code>string userId = 9;</code>
     */
    public ByteString
    getUserIdBytes() {
        return ByteString.copyFromUtf8(userId_);
    }

    /**
     * <code>string userId = 9;</code>
     */
    private void setUserId(
            String value) {
        Objects.requireNonNull(value);

        userId_ = value;
    }

    /**
     * <code>string userId = 9;</code>
     */
    private void clearUserId() {

        userId_ = getDefaultInstance().getUserId();
    }

    /**
     * <code>string userId = 9;</code>
     */
    private void setUserIdBytes(
            ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        userId_ = value.toStringUtf8();
    }

    public static User$InternalDeviceInfo parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static User$InternalDeviceInfo parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static User$InternalDeviceInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static User$InternalDeviceInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static User$InternalDeviceInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static User$InternalDeviceInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static User$InternalDeviceInfo parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static User$InternalDeviceInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static User$InternalDeviceInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static User$InternalDeviceInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static User$InternalDeviceInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static User$InternalDeviceInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(User$InternalDeviceInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code InternalDeviceInfo}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    User$InternalDeviceInfo, Builder> implements
            // @@protoc_insertion_point(builder_implements:InternalDeviceInfo)
            MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        // @@protoc_insertion_point(builder_scope:InternalDeviceInfo)

        public Builder setOtpToken(String value) {
            copyOnWrite();
            instance.setOtpToken(value);
            return this;
        }

        public Builder setIP(String value) {
            copyOnWrite();
            instance.setIP(value);
            return this;
        }

        public Builder setDeviceMacAddress(String value) {
            copyOnWrite();
            instance.setDeviceMacAddress(value);
            return this;
        }

        public Builder setInternalDeviceValue(int value) {
            copyOnWrite();
            instance.setInternalDeviceValue(value);
            return this;
        }

        public Builder setInternalDevice(InternalDevice value) {
            copyOnWrite();
            instance.setInternalDevice(value);
            return this;
        }

        public Builder setSoftware(String value) {
            copyOnWrite();
            instance.setSoftware(value);
            return this;
        }

        public Builder setSoftwareVersion(String value) {
            copyOnWrite();
            instance.setSoftwareVersion(value);
            return this;
        }

        public Builder setPartnerId(String value) {
            copyOnWrite();
            instance.setPartnerId(value);
            return this;
        }

        public Builder setCustomerId(String value) {
            copyOnWrite();
            instance.setCustomerId(value);
            return this;
        }

        public Builder setUserId(String value) {
            copyOnWrite();
            instance.setUserId(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new User$InternalDeviceInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "otpToken_",
                        "iP_",
                        "deviceMacAddress_",
                        "internalDevice_",
                        "software_",
                        "softwareVersion_",
                        "partnerId_",
                        "customerId_",
                        "userId_",
                };
                String info =
                        "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                                "\u0003\u0208\u0004\f\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<User$InternalDeviceInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (User$InternalDeviceInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<
                                            User$InternalDeviceInfo>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:InternalDeviceInfo)
    private static final User$InternalDeviceInfo DEFAULT_INSTANCE;

    static {
        User$InternalDeviceInfo defaultInstance = new User$InternalDeviceInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                User$InternalDeviceInfo.class, defaultInstance);
    }

    public static User$InternalDeviceInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<User$InternalDeviceInfo> PARSER;

    public static Parser<User$InternalDeviceInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
