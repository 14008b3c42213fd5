/*
 * A text input form field that validates its current value with its validator and reports each
 * value change, by id, to an optional listener.
 */
package app.form

class TextInputField(
    val nameParameter: String,
    var validator: Validator,
    override val id: String,
    value: String = "",
    var placeholder: String,
    var mask: StringResolver?,
    var formatter: TextFormatter? = null,
    var keyboardConfiguration: KeyboardConfig = KeyboardConfig(KeyboardType.NORMAL, AutoCapitalize.NONE),
    var layout: LayoutParams?,
    override var rules: VisibilityCondition?,
    var style: BorderStyle = BorderStyle.OUTLINE,
    var enabled: Boolean = true
) : ValidatedField  {

    // Setting a new value notifies the listener with this field's id.
    override var value: String = value
        set(value) {
            field = value
            // The listener is only set through setChangeListener, and the initializer bypasses
            // this setter, so the initial value and any assignment made before a listener is set
            // notify nobody.
            onValueChanged?.invoke(id)
        }
    /**
     * A field with no visibility rules starts visible; a field with rules starts hidden until
     * something updates isVisible.
     */
    override var isVisible: Boolean = rules == null
    var onValueChanged: ((String) -> Unit)? = null
    override val type: Validator get() = validator
    override val paramName: String get() = nameParameter
    override val layoutParams get() = layout

    /**
     * Passing null removes the listener.
     */
    override fun setChangeListener(listener: ((String) -> Unit)?) {
        onValueChanged = listener
    }
    /**
     * Runs the validator on the current value at every call; no result is cached.
     */
    override fun validate(): ValidationResult = validator.validate(value)
}
