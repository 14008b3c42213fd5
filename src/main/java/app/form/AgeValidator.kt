/*
 * Validates one date string typed as ddMMyyyy against the DateValidator held in range. Input not
 * exactly eight characters returns Empty. Strict parsing rejects impossible dates such as
 * 31022000, and every rejection returns Invalid: with the minimum-age message when range is
 * AdultBirthDate, otherwise with the generic invalid-date message.
 */
package app.form

import java.text.ParseException
import java.text.SimpleDateFormat

class AgeValidator(
    var range: DateValidator
) : Validator {
    override fun validate(vararg toValidate: String): ValidationResult {
        val value = toValidate[0]
        if (value.length != 8) {
            return ValidationResult.Empty
        }
        return try {
            val date = SimpleDateFormat("ddMMyyyy").apply { isLenient = false }.parse(value)
            when {
                range.validate(date) -> ValidationResult.Valid
                range == DateValidator.AdultBirthDate -> ValidationResult.Invalid("Idade mínima permitida é de 18 anos", null)
                else -> ValidationResult.Invalid("É preciso inserir uma data válida", null)
            }
        } catch (exception: ParseException) {
            when {
                range != DateValidator.AdultBirthDate -> ValidationResult.Invalid("É preciso inserir uma data válida", null)
                else -> ValidationResult.Invalid("Idade mínima permitida é de 18 anos", null)
            }
        }
    }
}
