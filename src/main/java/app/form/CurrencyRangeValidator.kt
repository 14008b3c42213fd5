/*
 * Validates the first argument as a cents-style currency string against optional bounds.
 */
package app.form

class CurrencyRangeValidator(
    private var minimum: Double = 0.0,
    private var maximum: Double = 0.0
) : Validator {
    override fun validate(vararg toValidate: String): ValidationResult {
        if (toValidate.isEmpty()) {
            return ValidationResult.Empty
        }

        val rawValue = toValidate[0]

        val value = if (rawValue.isEmpty()) null else {
            // Separators are stripped and the digits are read as cents, so "1.234,56" becomes
            // 123456 / 100 = 1234.56.
            rawValue.replace(".", "")
                .replace(",", "")
                .toDoubleOrNull()?.div(100.0)
        }

        return if (value == null) {
            ValidationResult.Invalid("Campo deve conter apenas números")
        } else if (minimum > 0 && value < minimum) {
            ValidationResult.Invalid("Valor mínimo não atingido")
        } else if (maximum > 0 && value > maximum) {
            ValidationResult.Invalid("Valor inválido")
        } else {
            ValidationResult.Valid
        }
    }
}
