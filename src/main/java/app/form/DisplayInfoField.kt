/*
 * Read-only card field that groups text fields under a single editable-field identity.
 */
package app.form

/**
 * A group of read-only display fields shown as one card.
 */
class DisplayInfoField(
    override val id: String,
    override var value: String,
    val name: String,
    override val layoutParams: LayoutParams?,
    val displayInfoList: List<TextField>
) : EditableField {
    /**
     * The field is sent under name as its parameter.
     */
    override val paramName: String
        get() = name
}
