package app.form

class TextInputField(
    override val nameParameter: String,
    override var validator: Validator,
    override val id: String,
    value: String = "",
    var placeholder: String,
    var helper: StringResolver?,
    var icon: TextFormatter? = null,
    var keyboardConfiguration: KeyboardConfig = KeyboardConfig(KeyboardType.NORMAL, AutoCapitalize.NONE),
    var visibilityCondition: LayoutParams?,
    override var rules: VisibilityCondition?,
    var style: BorderStyle = BorderStyle.OUTLINE,
    var enabled: Boolean = true
) : ValidatedField  {

    // Setting a new value notifies the listener with this field's id.
    override var value: String = value
        set(value) {
            field = value
            onValueChanged?.invoke(id)
        }
    /**
     * A field without rules starts visible; with rules it starts hidden until they are evaluated.
     */
    override var isVisible: Boolean = rules == null
    override var onValueChanged: ((String) -> Unit)? = null
    override fun getType(): Validator = validator
    /**
     * Returns the parameter name rather than the input text.
     */
    override fun getValue2(): String = nameParameter
    override fun getLayoutParams() = visibilityCondition
    /**
     * Validates the current text, which may be empty.
     */
    override fun validate(): ValidationResult = validator.validate(value)
}
