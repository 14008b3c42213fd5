/*
 * Declares a text check: a pass/fail test plus an error message.
 */
package app.form

interface TextValidator {
    fun isValid(value: String): Boolean
    val errorMessage: String
}
