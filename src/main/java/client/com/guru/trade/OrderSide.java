/*
 * Maps order sides to the wire numbers 0, 49 and 50; forNumber reverses getNumber with a linear
 * scan over values.
 */
package client.com.guru.trade;

import com.google.protobuf.Internal;

/**
 * Protobuf enum for the order side.
 */
public enum OrderSide
        implements Internal.EnumLite {
    /**
     * <code>ISIDE_NOT_SPECIFIED = 0;</code>
     */
    ISIDE_NOT_SPECIFIED(0),
    /**
     * <code>IBUY = 49;</code>
     */
    IBUY(49),
    /**
     * <code>ISELL = 50;</code>
     */
    ISELL(50),
    /**
     * Sentinel for wire numbers that forNumber does not map; it must never be serialized.
     */
    UNRECOGNIZED(-1),
    ;

    @Override
    public final int getNumber() {
        // -1 is only a marker, so getNumber refuses to return it for the sentinel.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return number;
    }

    public static OrderSide forNumber(int value) {
        for (OrderSide entry : values()) {
            if (entry != UNRECOGNIZED && entry.number == value) {
                return entry;
            }
        }
        // Any number not declared, such as 1 or -1, yields null rather than UNRECOGNIZED.
        return null;
    }

    public final int number;

    OrderSide(int number) {
        this.number = number;
    }
}
