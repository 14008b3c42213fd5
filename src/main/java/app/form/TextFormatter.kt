/*
 * Declares a two-way conversion: format produces display text and unformat reverses it.
 */
package app.form

interface TextFormatter {
    fun format(value: String): String
    fun unformat(value: String): String
}
