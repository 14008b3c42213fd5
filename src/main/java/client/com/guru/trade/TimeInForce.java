package client.com.guru.trade;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code TimeInForce}
 */
public enum TimeInForce
        implements Internal.EnumLite {
    /**
     * <code>ITIME_IN_FORCE_NOT_SPECIFIED = 0;</code>
     */
    ITIME_IN_FORCE_NOT_SPECIFIED(0),
    /**
     * <code>IDAY = 48;</code>
     */
    IDAY(48),
    /**
     * <code>IIMMEDIATE_OR_CANCEL = 51;</code>
     */
    IIMMEDIATE_OR_CANCEL(51),
    /**
     * <code>IFILL_OR_KILL = 52;</code>
     */
    IFILL_OR_KILL(52),
    /**
     * <code>IAT_THE_CLOSE = 55;</code>
     */
    IAT_THE_CLOSE(55),
    /**
     * <code>IGOOD_FOR_AUCTION = 65;</code>
     */
    IGOOD_FOR_AUCTION(65),
    /**
     * Stands for any wire number forNumber cannot map; the -1 must not reach serialization.
     */
    UNRECOGNIZED(-1),
    ;

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            // Guards against writing the -1 placeholder out as a real time-in-force value.
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return number;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static TimeInForce forNumber(int value) {
        // The set is sparse, 0, 48, 51, 52, 55 and 65, so values such as 49 or 50 return null and
        // callers must handle that themselves.
        switch (value) {
            case 0:
                return ITIME_IN_FORCE_NOT_SPECIFIED;
            case 48:
                return IDAY;
            case 51:
                return IIMMEDIATE_OR_CANCEL;
            case 52:
                return IFILL_OR_KILL;
            case 55:
                return IAT_THE_CLOSE;
            case 65:
                return IGOOD_FOR_AUCTION;
            default:
                return null;
        }
    }

    public final int number;

    TimeInForce(int number) {
        this.number = number;
    }

    // @@protoc_insertion_point(enum_scope:TimeInForce)
}
