/*
 * Reduces text to its first character; format and unformat give the same result, and empty input
 * stays empty.
 */
package app.form

open class FirstCharacterExtractor: TextFormatter {
    override fun format(value: String) : String {
        return unformat(value)
    }
    override fun unformat(value: String) : String {
        return if(value.isEmpty()) "" else value.substring(0, 1)
    }
}
