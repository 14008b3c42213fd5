/*
 * Checks a CPF by stripping dots and dashes, then rejecting non-digits, too many digits and listed
 * repeated sequences, treating fewer than 11 digits as Empty, and finally recomputing both mod-11
 * check digits.
 */
package app.form

import app.form.ValidationResult.Invalid

open class CpfValidator(val kind: Int) : Validator {


  override fun validate(vararg toValidate: String): ValidationResult {
    return when (kind) {
      // kind 0 checks a CPF number, any other kind is always valid
      0 -> {
        // Only the first argument is read; "111.444.777-35" becomes "11144477735".
        val value = toValidate[0].replace(".", "").replace("-", "")
        val numbers = value.filter {
          it.toString().toIntOrNull() != null
        }
        when {
          // Checked before length, so a leftover space is Invalid even in a short entry; an empty
          // string ends as Empty.
          numbers.length != value.length -> {
            Invalid("O CPF não é válido", null)
          }
          value.length < 11 -> {
            ValidationResult.Empty
          }
          value.length > 11 -> {
            Invalid("O CPF não é válido", null)
          }
          listOf(
              "11111111111",
              "22222222222",
              "33333333333",
              "44444444444",
              "55555555555",
              "66666666666",
              "77777777777",
              "88888888888",
              "99999999999",
              "00000000000",
              "12345673200",

              "12345678909").contains(value) -> {
            Invalid("O CPF não é válido", null)
          }
          else -> {
            val cpf = value.map { it.toString().toInt() }

            val t1cc = cpf.subList(9, 10)[0]
            val t2cc = cpf.subList(10, 11)[0]

            var soma = 0
            var peso = 10
            var r = cpf.subList(0, 9)
            r.forEach {
              soma += it * peso
              peso--
            }
            // Weights run from 10 down to 2: for 111444777 the sum is 162, rem 8, so t1 is 3;
            // remainders 0 and 1 give 11 and 10, which become 0.
            var t1 = 11 - (soma.rem(11))
            if (t1 > 9) {
              t1 = 0
            }
            if (t1cc != t1) {
              return Invalid("O CPF não é válido", null)
            }
            // Weights now run from 11 down to 2 and include the first check digit: 1114447773 sums
            // to 204, rem 6, so t2 is 5.
            soma = 0
            peso = 11
            r = cpf.subList(0, 10)
            r.forEach {
              soma += it * peso
              peso--
            }
            var t2 = 11 - (soma.rem(11))
            if (t2 > 9) {
              t2 = 0
            }
            if (t2cc != t2) {
              return Invalid("O CPF não é válido", null)
            }
            ValidationResult.Valid
          }
        }
      }
      else -> {
        ValidationResult.Valid
      }
    }
  }
}
