/*
 * Reads amounts as cents, so "1.234,56" strips to 123456 and gives 1234.56; input that is not a
 * number gives null.
 */
package app.form

object CurrencyParser {
    fun parseCurrency(value: String): Double? {
        if (value.isEmpty()) return null
        return value.replace(".", "")
            .replace(",", "")
            .toDoubleOrNull()
            ?.div(100)
    }
}
