package app.form

/**
 * Narrows ValueComponent so the value can be written as well as read.
 */
interface EditableField : ValueComponent {
    override var value: String

    /**
     * The parameter name the value is sent and prefilled under.
     */
    val paramName: String

    fun updateValue(value: String) {
        this.value = value
    }
}
