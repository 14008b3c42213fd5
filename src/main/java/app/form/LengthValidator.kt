/*
 * Validates only the first given string against length bounds, where a bound of zero means no
 * limit.
 */
package app.form

open class LengthValidator(val minLength: Int = 0, val maxLength: Int = 0) : Validator {
    override fun validate(vararg toValidate: String): ValidationResult {
        // Calling with no arguments yields Empty rather than an error.
        if (toValidate.isEmpty()) {
            return ValidationResult.Empty
        }

        return validateText(toValidate[0])
    }

    open fun validateText(toValidate: String): ValidationResult {
        // Text made only of spaces is Invalid before any length check runs, so it never reaches
        // Empty.
        if (toValidate.replace(" ", "").isEmpty()) {
            return ValidationResult.Invalid("Campo não pode ser vazio", null)
        }
        // Non-blank text shorter than minLength is Empty; with minLength 5, abc gives Empty.
        if (toValidate.length < minLength) {
            return ValidationResult.Empty
        }
        if (minLength > 0 && toValidate.length < minLength) {
            return ValidationResult.Invalid("Campo deve ter pelo menos $minLength caracteres", null)
        }
        // With maxLength 10, eleven characters gives Invalid; a maxLength of zero skips this
        // check.
        if (maxLength > 0 && toValidate.length > maxLength) {
            return ValidationResult.Invalid("Campo deve ter no máximo $maxLength caracteres", null)
        }
        return ValidationResult.Valid
    }
}
