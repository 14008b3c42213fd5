/*
 * Reads a string's digits as cents: "12,34" becomes 12.34, and no digits gives 0.0.
 */
package currency

class NumberConverter {

    fun parse(value: String): Double {
        return (value.replace("[^0-9]".toRegex(), "")
                .toDoubleOrNull() ?: 0.0) / 100
    }
}
