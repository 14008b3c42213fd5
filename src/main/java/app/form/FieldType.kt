/*
 * Lists the six kinds of formatted input a form field can hold.
 */
package app.form

enum class FieldType {
    CPF,
    CNPJ,
    DATE,
    PHONE,
    CEP,
    CURRENCY,
}
