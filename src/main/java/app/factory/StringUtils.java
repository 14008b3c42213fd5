/*
 * Wraps a list's toString text in a prefix and suffix; a null list yields "null".
 */
package app.factory;

import java.util.List;

public final class StringUtils {
    public static String join(String prefix,
                              List s,
                              String suffix) {
        return prefix + s + suffix;
    }
}
