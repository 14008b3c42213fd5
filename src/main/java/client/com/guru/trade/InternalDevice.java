/*
 * Maps device kinds to their wire numbers. getNumber gives the number, and forNumber finds the
 * constant again by a linear scan over values.
 */
package client.com.guru.trade;

import com.google.protobuf.Internal;

/**
 * Protobuf enum for the kind of device an order comes from.
 */
public enum InternalDevice
        implements Internal.EnumLite {
    /**
     * <code>IDEVICE_NOT_SPECIFIED = 0;</code>
     */
    IDEVICE_NOT_SPECIFIED(0),
    /**
     * <code>IMOBILE = 1;</code>
     */
    IMOBILE(1),
    /**
     * Sentinel for wire numbers that forNumber does not map; it must never be serialized.
     */
    UNRECOGNIZED(-1),
    ;

    @Override
    public final int getNumber() {
        // The sentinel has no wire number, so asking for one is an error.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return number;
    }

    public static InternalDevice forNumber(int value) {
        for (InternalDevice entry : values()) {
            // UNRECOGNIZED is skipped, so forNumber(-1) returns null like any unknown number,
            // while forNumber(1) returns IMOBILE.
            if (entry != UNRECOGNIZED && entry.number == value) {
                return entry;
            }
        }
        return null;
    }

    public final int number;

    InternalDevice(int number) {
        this.number = number;
    }
}
