/*
 * Names four keyboard layouts an input can request, such as DECIMAL_PAD.
 */
package app.form

enum class KeyboardType {
    NORMAL,
    EMAIL_ADDRESS,
    DECIMAL_PAD,
    NUMBERS_AND_PUNCTUATION
}
