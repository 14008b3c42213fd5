/*
 * Form screen for the CPF, whose default title spans two lines.
 */
package app.form

data class CpfScreen(val title: String = "Qual o número\ndo seu CPF?") : FormFieldSource, FormTag
