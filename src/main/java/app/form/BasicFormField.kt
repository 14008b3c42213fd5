package app.form

import kotlin.Unit

/**
 * Implementation of the ValidatedField interface for basic form fields.
 */
open class BasicFormField(
    override var id: String,
    var label: String,
    override var value: String,
    var nameParameter: String,
    override val layoutParams: LayoutParams?,
    private var visibilityCondition: VisibilityCondition?
) : ValidatedField {

    /**
     * This validator accepts everything, so validate() on this field always returns Valid.
     */
    override val type: Validator = object : Validator {
        override fun validate(vararg toValidate: String): ValidationResult = ValidationResult.Valid
    }

    /**
     * Fields start visible; the visibility rules do not set this flag here.
     */
    private var visible: Boolean = true

    // Listener notified with the field id when the value changes
    private var onValueChanged: ((String) -> Unit)? = null

    // Implementação direta dos métodos/propriedades da interface
    override var isVisible: Boolean
        get() = visible
        set(value) { visible = value }

    override var rules: VisibilityCondition?
        get() = visibilityCondition
        set(rules) {
            visibilityCondition = rules
        }

    override val paramName: String
        get() = nameParameter

    /**
     * The listener receives the field id, not the new value.
     */
    override fun updateValue(value: String) {
        this.value = value
        onValueChanged?.invoke(id)
    }

    /**
     * Passing null removes the listener; only one listener is kept at a time.
     */
    override fun setChangeListener(listener: ((String) -> Unit)?) {
        onValueChanged = listener
    }

    override fun validate(): ValidationResult {
        // Delega a validação para o validador do campo
        return type.validate()
    }
}
