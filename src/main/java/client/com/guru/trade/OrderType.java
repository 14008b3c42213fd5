package client.com.guru.trade;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code OrderType}
 */
public enum OrderType
        implements Internal.EnumLite {
    /**
     * <code>IORDER_TYPE_NOT_SPECIFIED = 0;</code>
     */
    IORDER_TYPE_NOT_SPECIFIED(0),
    /**
     * <code>IMARKET = 49;</code>
     */
    IMARKET(49),
    /**
     * <code>ILIMIT = 50;</code>
     */
    ILIMIT(50),
    /**
     * <code>ISTOP_LOSS = 51;</code>
     */
    ISTOP_LOSS(51),
    /**
     * <code>ISTOP_LIMIT = 52;</code>
     */
    ISTOP_LIMIT(52),
    /**
     * <code>IMARKET_WITH_LEFTOVER_AS_LIMIT = 75;</code>
     */
    IMARKET_WITH_LEFTOVER_AS_LIMIT(75),
    /**
     * Placeholder for numbers outside the mapped set; its -1 is never a valid wire value.
     */
    UNRECOGNIZED(-1),
    ;

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            // Refusing here keeps an unknown order type from being re-encoded as -1.
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return number;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static OrderType forNumber(int value) {
        // Only 0, 49 to 52 and 75 map; for example 53 or 74 yields null, not UNRECOGNIZED, so
        // callers need their own fallback.
        switch (value) {
            case 0:
                return IORDER_TYPE_NOT_SPECIFIED;
            case 49:
                return IMARKET;
            case 50:
                return ILIMIT;
            case 51:
                return ISTOP_LOSS;
            case 52:
                return ISTOP_LIMIT;
            case 75:
                return IMARKET_WITH_LEFTOVER_AS_LIMIT;
            default:
                return null;
        }
    }

    public final int number;

    OrderType(int number) {
        this.number = number;
    }

    // @@protoc_insertion_point(enum_scope:OrderType)
}
