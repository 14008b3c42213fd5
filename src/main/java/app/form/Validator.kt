/*
 * Contract for form validators that take a variable number of input strings.
 */
package app.form

/**
 * Checks one or more input values; most validators read only the first.
 */
interface Validator {
    fun validate(vararg toValidate: String): ValidationResult
}
