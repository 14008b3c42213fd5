package client.com.guru.trade;

import com.google.protobuf.Internal;

/**
 * Protobuf enum for order status.
 */
public enum OrderStatus2
        implements Internal.EnumLite {
    /**
     * <code>IORDER_STATUS_NOT_SPECIFIED = 0;</code>
     */
    IORDER_STATUS_NOT_SPECIFIED(0),
    /**
     * <code>INEW = 48;</code>
     */
    INEW(48),
    /**
     * <code>IPENDING_NEW = 65;</code>
     */
    IPENDING_NEW(65),
    /**
     * <code>IPARTIALLY_FILLED = 49;</code>
     */
    IPARTIALLY_FILLED(49),
    /**
     * <code>IFILLED = 50;</code>
     */
    IFILLED(50),
    /**
     * <code>ICANCELED = 52;</code>
     */
    ICANCELED(52),
    /**
     * <code>IREPLACED = 53;</code>
     */
    IREPLACED(53),
    /**
     * <code>IREJECTED = 56;</code>
     */
    IREJECTED(56),
    /**
     * <code>IEXPIRED = 67;</code>
     */
    IEXPIRED(67),
    /**
     * <code>IPENDING_CANCEL = 54;</code>
     */
    IPENDING_CANCEL(54),
    /**
     * <code>IPENDING_REPLACE = 69;</code>
     */
    IPENDING_REPLACE(69),
    /**
     * Sentinel for wire numbers that forNumber does not map; it has no number of its own, so it
     * must never be serialized.
     */
    UNRECOGNIZED(-1),
    ;

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            // Throwing here keeps the -1 placeholder from ever being written back to the wire as
            // if it were a real status.
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return number;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static OrderStatus2 forNumber(int value) {
        // Numbers are not contiguous (48, 49, 50, 52, 53, 54, 56, 65, 67, 69), so a switch is used
        // instead of indexing values(); 51, 55 and the rest fall to null.
        switch (value) {
            case 0:
                return IORDER_STATUS_NOT_SPECIFIED;
            case 48:
                return INEW;
            case 65:
                return IPENDING_NEW;
            case 49:
                return IPARTIALLY_FILLED;
            case 50:
                return IFILLED;
            case 52:
                return ICANCELED;
            case 53:
                return IREPLACED;
            case 56:
                return IREJECTED;
            case 67:
                return IEXPIRED;
            case 54:
                return IPENDING_CANCEL;
            case 69:
                return IPENDING_REPLACE;
            default:
                // Returns null rather than UNRECOGNIZED; callers must map null to UNRECOGNIZED
                // themselves, as getInternalDevice does for its enum.
                return null;
        }
    }

    public final int number;

    OrderStatus2(int number) {
        this.number = number;
    }
}
