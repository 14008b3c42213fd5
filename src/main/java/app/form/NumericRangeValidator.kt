/*
 * Range check for a decimal amount against an optional upper limit.
 */
package app.form

/**
 * Checks an amount, the first value, against the range its caller hands on: more than zero and at
 * most the second value when one is given (a withdrawal and the balance it may not exceed). Both
 * are plain decimals, as CurrencyFormatter writes the amount and "%.2f" the balance.
 */
class NumericRangeValidator : Validator {
    override fun validate(vararg toValidate: String): ValidationResult {
        // Commas are read as dots before parsing, and a missing or unreadable value becomes null,
        // so "150,5" and "100.00" give 150.5 and 100.0.
        val (value, maximum) = List(2) { toValidate.getOrNull(it)?.replace(',', '.')?.toDoubleOrNull() }
        return when {
            value == null -> ValidationResult.Invalid("Campo deve conter apenas números")
            value <= 0 -> ValidationResult.Invalid("Valor mínimo não atingido")
            // Without a readable maximum only the lower bound applies; with 150.5 against 100.0
            // the amount is rejected.
            maximum != null && value > maximum -> ValidationResult.Invalid("Valor acima do saldo disponível")
            else -> ValidationResult.Valid
        }
    }
}
