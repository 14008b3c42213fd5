/*
 * Checks only the first given string. No strings gives Empty, and a length failure is returned as
 * it is. Otherwise the string must parse as a number.
 */
package app.form

open class NumericValidator(min: Int = 0, max: Int = 0) : LengthValidator(min, max) {

    override fun validate(vararg toValidate: String): ValidationResult {
        if (toValidate.isEmpty()) return ValidationResult.Empty
        val length = validateText(toValidate[0])
        if (length != ValidationResult.Valid) return length
        val allNumericDecimal = when {
            // Separators are removed first, so "1.234,56" becomes 123456.0 and then 1234.56, while
            // "12a" fails both parses.
            toValidate[0].isNotEmpty() -> toValidate[0].replace(".", "").replace(",", "")
                .toDoubleOrNull()?.div(100)
            else -> null
        }
        val allNumeric = toValidate[0].toIntOrNull()
        return if (allNumericDecimal == null && allNumeric == null)
            ValidationResult.Invalid("Campo deve conter apenas números", null)
        else ValidationResult.Valid
    }

}
