/*
 * Copies data[beginActionCode] up to but excluding data[startIndex + size] into a new array; e.g.
 * (3, 2, 2) yields indices 2, 3, 4.
 */
package app.util3;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class ArrayUtils {
    public static float[] sliceFloats(int startIndex, int size, int beginActionCode, float[] data) {
        return CollectionsKt.toFloatArray(
                ArraysKt.slice(data, RangesKt.until(beginActionCode, startIndex + size))
        );
    }
}
