/*
 * Validates a 14-digit CNPJ: non-digit and repeated-digit strings are rejected, then both check
 * digits are recomputed with computeCheckDigit and compared to the last two digits.
 */
package app.form

class CnpjValidator : Validator {
    override fun validate(vararg toValidate: String): ValidationResult {
        if (toValidate.size <= 0) {
            return ValidationResult.Empty
        }
        val value = toValidate[0]
        // Dots, slash or dash make the two lengths differ, so formatted input is Invalid.
        val filteredNumericValue = value.filter { it.toString().toIntOrNull() != null }
        if (filteredNumericValue.length != value.length) {
            return ValidationResult.Invalid("CNPJ inválido", null)
        }
        // Digit-only input of the wrong length, including the empty string, is reported as Empty,
        // not Invalid.
        if (value.length != 14) {
            return ValidationResult.Empty
        }
        if (listOf("11111111111111", "22222222222222", "33333333333333", "44444444444444", "55555555555555", "66666666666666", "77777777777777", "88888888888888", "99999999999999", "00000000000000").contains(value)) {
            return ValidationResult.Invalid("CNPJ inválido", null)
        }
        val digits = value.map { it.toString().toIntOrNull()!! }
        if (computeCheckDigit(digits.subList(0, 12)) != digits[12]) {
            return ValidationResult.Invalid("CNPJ inválido", null)
        }
        // The second digit covers the first thirteen digits, including the first check digit.
        if (computeCheckDigit(digits.subList(0, 13)) != digits[13]) {
            return ValidationResult.Invalid("CNPJ inválido", null)
        }
        return ValidationResult.Valid
    }

    // Weights 2..9 cycle from the rightmost digit; a result above 9 becomes 0
    fun computeCheckDigit(digits: List<Int>): Int {
        var weight = 1
        var sum = 0
        for (digit in digits.reversed()) {
            weight++
            sum += digit * weight
            if (weight == 9) {
                weight = 1
            }
        }
        // Example: [1, 2] weighs 2×2 + 1×3 = 7, giving remainder 7 and digit 4. Remainders 0 and 1
        // give 0.
        val remainder = sum % 11
        var checkDigit = 11 - remainder
        if (checkDigit <= 9) {
        } else {
            checkDigit = 0
        }
        return checkDigit
    }
}
