package app.form

/**
 * Narrows ValueComponent so the value can be written as well as read.
 */
interface EditableField : ValueComponent {
    override var value: String
}
