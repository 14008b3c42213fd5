/*
 * Keeps a text field's raw value and exposes it through an optional formatter, with a validator
 * that accepts everything. updateValue stores raw text and notifies the change listener with the
 * field id. Assigning value directly stores the text without notifying anyone.
 */
package app.form

import kotlin.Unit

/**
 * Concrete implementation of ValidatedField for simple text fields.
 */
open class TextField(
    override var id: String,
    private var fieldValue: String,
    var label: String,
    var nameParameter: String,
    var displayMode: DisplayMode = DisplayMode.NORMAL,
    private var formatterValue: StringResolver? = null,
    override val layoutParams: LayoutParams? = null,
    val tracking: String? = null,
    private var visibility: VisibilityCondition? = null
) : ValidatedField, ValueComponent {

    private var onValueChanged: ((String) -> Unit)? = null
    /**
     * Set by Form; called with a link and its tracking name when the field is tapped.
     */
    var onTap: ((url: String, trackingName: String) -> Unit)? = null
    /**
     * Ignores its arguments, so validate always returns Valid.
     */
    override val type: Validator = object : Validator {
        override fun validate(vararg toValidate: String): ValidationResult = ValidationResult.Valid
    }
    /**
     * Starts visible only when no visibility condition was given; setting rules later leaves this
     * flag unchanged.
     */
    override var isVisible: Boolean = visibility == null

    override var rules: VisibilityCondition?
        get() = visibility
        set(rules) {
            visibility = rules
        }

    override val paramName: String
        get() = nameParameter

    override fun setChangeListener(listener: ((String) -> Unit)?) {
        onValueChanged = listener
    }

    override fun updateValue(value: String) {
        // The listener receives the field id, not the new value.
        fieldValue = value
        onValueChanged?.invoke(id)
    }

    override var value: String
        get() {
            val mask = this.formatterValue
            // Reads return the resolved text when a formatter exists and resolve gives non-null,
            // otherwise the raw text. Because writes store raw text, a read after a write can
            // differ from what was written.
            return mask?.resolve(fieldValue) ?: fieldValue
        }
        set(value) {
            fieldValue = value
        }

    /**
     * Calls the accept-all validator with no arguments, so the result is always Valid.
     */
    override fun validate(): ValidationResult {
        return type.validate()
    }
}
