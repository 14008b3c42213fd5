/*
 * A validated form field whose state comes from several lateinit properties, all of which must be
 * set before use. updateValue takes its text from keyboardStyles and then notifies the listener
 * that Form installs. Validation runs only when requirement marks the field as required.
 */
package app.form

open class InputField : ValidatedField {
    override lateinit var id: String
    override lateinit var paramName: String
    override lateinit var value: String
    /**
     * Set through setChangeListener. It is invoked with this field's id so that Form's handler can
     * find the field.
     */
    internal var changeListener: ((String) -> Unit)? = null
    /**
     * Starts hidden, so Form treats the field as absent from visibleFields and getValues until a
     * rule evaluation makes it visible.
     */
    override var isVisible: Boolean = false
    override var rules: VisibilityCondition? = null
    override var layoutParams: LayoutParams? = null
    override var type: Validator? = null
    lateinit var requirement: FormField2
    lateinit var keyboardStyles: TextInputField

    override fun updateValue(value: String) {
        this.value = keyboardStyles.value
        changeListener?.invoke(id)
    }

    override fun setChangeListener(listener: ((String) -> Unit)?) {
        changeListener = listener
    }

    /**
     * requirement.value counts as required only when it equals "true", ignoring case. Any other
     * string yields Valid without checking keyboardStyles.
     */
    override fun validate(): ValidationResult =
        if (requirement.value.toBoolean())
            keyboardStyles.validate()
        else ValidationResult.Valid
}
