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
    private var id = id
    private var value: String = value
    private var layoutParams = layoutParams
    var visibilityCondition = visibilityCondition
    /**
     * Starts visible; only setVisible changes it.
     */
    private var visible : Boolean = true
    var keyboardConfiguration = keyboardConfiguration

    private var onValueChanged: ((String) -> Unit)? = null

    override fun getId(): String {
        return this.id
    }
    override fun getValue(): String {
        return this.value
    }

    // The listener is told which field changed, by its id.
    override fun setValue(value: String) {
        this.value = value
        // Fires after the new value is stored, so a listener reading getValue sees it. Setting an
        // equal value still fires. A null listener skips the call.
        this.onValueChanged?.invoke(id)
    }

    override fun isVisible() : Boolean {
        return this.visible
    }
    override fun setVisible(visible: Boolean) {
        this.visible = visible
    }

    override fun getRules(): VisibilityCondition? {
        return this.visibilityCondition
    }
    override fun setRules(rules: VisibilityCondition?) {
        this.visibilityCondition = rules
    }

    override fun getValue2(): String {
        return this.name
    }
    override fun getType(): Validator {
        return this.validator
    }

    override fun getLayoutParams(): LayoutParams? {
        return this.layoutParams
    }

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
