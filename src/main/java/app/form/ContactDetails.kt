/*
 * Component contract that exposes a code and a description as strings.
 */
package app.form

interface ContactDetails : BaseComponent {
    val code: String
    val description: String
}
