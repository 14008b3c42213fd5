/*
 * Labeled form component whose displayed text is its name; value defaults to empty and required to
 * false.
 */
package app.form

class FormComponent2(
    override val id: String,
    override val type: ComponentType,
    val name: String,
    override val value: String = "",
    override val layoutParams: LayoutParams? = null,
    val required: Boolean = false
) : LabeledItem {

    override val text: String
        get() = name
}
