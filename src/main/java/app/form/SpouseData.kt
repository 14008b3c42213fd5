/*
 * Immutable value of a spouse's name, document number and birth date.
 */
package app.form

data class SpouseData(
    val name: String,
    val documentNumber: String,
    val birthDate: String
)
