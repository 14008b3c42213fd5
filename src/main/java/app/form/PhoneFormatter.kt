/*
 * format removes parentheses, dashes and spaces. unformat removes them too, then applies a ten- or
 * eleven-digit mask chosen by length.
 */
package app.form

class PhoneFormatter : TextFormatter {
    override fun format(value: String): String {
        return value.replace(")", "")
            .replace("(", "")
            .replace("-", "")
            .replace(" ", "")
    }

    override fun unformat(value: String): String {
        val formatted = format(value)
        val maskString = if (formatted.length < 11) {
            "(##) ####-####"
        } else {
            "(##) #####-####"
        }

        return MaskFormatter(maskString).resolve(formatted)
    }
}
