package app.form

/**
 * Open so subclasses can reuse it. Keyboard defaults to NORMAL with no auto-capitalization when
 * not given.
 */
open class TextFieldComponent (
    nameParameter: String,
    validator: Validator,
    id: String,
    value: String,
    layoutParams: LayoutParams?,
    visibilityCondition: VisibilityCondition?,
    keyboardConfiguration: KeyboardConfig = KeyboardConfig(KeyboardType.NORMAL, AutoCapitalize.NONE)
) : ValidatedField{

    var name = nameParameter
    var validator = validator
    override val id = id
    override var value: String = value
        // The listener is told which field changed, by its id. It fires after the new value is
        // stored, so a listener reading value sees it; setting an equal value still fires.
        set(value) {
            field = value
            this.onValueChanged?.invoke(id)
        }
    override val layoutParams = layoutParams
    var visibilityCondition = visibilityCondition
    /**
     * Starts visible; only the isVisible setter changes it.
     */
    override var isVisible: Boolean = true
    var keyboardConfiguration = keyboardConfiguration

    private var onValueChanged: ((String) -> Unit)? = null

    override var rules: VisibilityCondition?
        get() = visibilityCondition
        set(rules) {
            visibilityCondition = rules
        }

    override val paramName: String
        get() = name
    override val type: Validator
        get() = validator

    /**
     * Checks the current stored value whether or not the field is visible.
     */
    override fun validate(): ValidationResult {
        return validator.validate(value)
    }
    override fun setChangeListener(listener: ((String) -> Unit)?) {
        // Only one listener is kept; passing null removes it.
        onValueChanged = listener
    }
}
