/*
 * Valid only when at least two values arrive and the first two are equal; any further values are
 * ignored, and every other case is Invalid.
 */
package app.form

class EqualFieldsValidator: Validator {
    override fun validate(vararg toValidate: String): ValidationResult {
        if (toValidate.size > 1 &&
            toValidate[0] == toValidate[1]
        ) return ValidationResult.Valid
        return ValidationResult.Invalid("Campos precisam ser iguais", null)
    }
}
