/*
 * Read-only shape shared by form components: layout, id, type and value, each nullable.
 */
package app.form

interface FieldComponent {
    val layoutParams: LayoutParams?
    val id: String?
    val type: ComponentType?
    val value: String?
}
