/*
 * Returns Invalid only when called with no arguments; any argument, even an empty string, is
 * Valid.
 */
package app.form

import app.form.ValidationResult.Invalid

open class FileValidator : Validator {
	override fun validate(vararg toValidate: String): ValidationResult {
		return if (toValidate.isEmpty())
			Invalid("Arquivo inválido", null)
		else
			ValidationResult.Valid
	}
}
