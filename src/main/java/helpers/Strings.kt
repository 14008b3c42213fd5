package helpers

/**
 * Joins the parts with nothing between them, such as an event name and its screen-version suffix.
 */
fun joinStrings(vararg parts: String): String = parts.joinToString("")
