/*
 * Joins prefix, decimal value and suffix; e.g. "a", 5, "b" gives "a5b".
 */
package app.util3;

public final class IntConcatenator {
    public static String concatParts(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
