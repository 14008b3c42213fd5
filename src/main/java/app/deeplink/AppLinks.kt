/*
 * Builds absolute app URLs from relative paths, throwing when the path begins with a slash.
 */
package app.deeplink

import java.util.InvalidPropertiesFormatException

object AppLinks {
  fun buildAppUrl(path: String): String {
    if (path.startsWith("/")) throw InvalidPropertiesFormatException("Path shouldn't start with /")
    return "https://invest.example/app/$path"
  }
}
