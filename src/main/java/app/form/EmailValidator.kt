/*
 * Checks only the first value: no values gives Invalid, a first value lacking "@" or "." gives
 * Empty, a pattern mismatch gives Invalid, otherwise Valid.
 */
package app.form

class EmailValidator: Validator {
    override fun validate(vararg toValidate: String): ValidationResult {
        return when {
            toValidate.isEmpty() ->  ValidationResult.Invalid("O e-mail não é válido", null)
            !toValidate[0].contains("@") || !toValidate[0].contains(".") -> ValidationResult.Empty
            !toValidate[0].matches(Regex("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}")) -> ValidationResult.Invalid("O e-mail não é válido", null)
            else -> ValidationResult.Valid
        }
    }
}
