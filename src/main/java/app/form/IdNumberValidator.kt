/*
 * Checks an RG number after stripping dots, dashes, slashes and spaces from the first argument,
 * which must be present.
 */
package app.form

// ID
open class IdNumberValidator : Validator {
    override fun validate(vararg toValidate: String): ValidationResult {
        val rgResult = toValidate[0]
            .replace(".", "")
            .replace("-", "")
            .replace("/", "")
            .replace(" ", "")

        // Fewer than six characters after cleanup counts as Empty, not Invalid; for example, 12.34
        // becomes 1234.
        if (rgResult.length < 6) {
            return ValidationResult.Empty
        }

        for (c in rgResult) {
            if (c.isDigit()) {
                // The first digit found decides the result. Lengths 6 to 14 are Valid and longer
                // ones Invalid; 12.345.678-9 becomes 123456789, nine characters, which is Valid.
                return if (rgResult.length > 5 && rgResult.length < 15)
                    ValidationResult.Valid
                else
                    ValidationResult.Invalid("O RG não é válido", null)
            }
        }

        return ValidationResult.Invalid("O RG não é válido", null)
    }

}
