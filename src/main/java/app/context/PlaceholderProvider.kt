/*
 * Supplies fixed placeholder strings and a digit-masking helper. Example: 1234.5 formats as
 * 1234.50, which has six digits and so becomes six bullets; a sign or decimal separator is not a
 * digit and adds none.
 */
package app.context

import app.util3.TextFactory
import text.TextValue

/**
 * The texts shown where a value is missing or hidden: "--" for a missing value, an empty text, and
 * bullets in place of an amount's digits while amounts are hidden.
 */
class PlaceholderProvider {
    val placeholder: String = "--"
    val empty: String = ""
    val digitPlaceholder: String = "••••"

    /** One bullet for each digit of [value] with two decimals, so a hidden amount keeps its length. */
    fun getPlaceholderFor(value: Double): String = "•".repeat("%.2f".format(value).count { it.isDigit() })

    fun toTextValuePlaceHolder(): TextValue = TextFactory.fromString(placeholder)

    fun notAvailable(): String = placeholder
}
