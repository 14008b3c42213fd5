/*
 * Form field built from nullable data, with every null string replaced by an empty one.
 */
package app.form

/**
 * A field whose parts may all be missing; a missing text reads as empty and a missing validator
 * accepts anything.
 */
class FormField2(
    id: String?,
    value: String?,
    paramName: String?,
    override val layoutParams: LayoutParams?,
    override val type: Validator?,
    override var rules: VisibilityCondition?
) : ValidatedField {
    override val id: String = id.orEmpty()
    override var value: String = value.orEmpty()
    override val paramName: String = paramName.orEmpty()
    /**
     * A field with visibility rules starts hidden, while one without rules is visible from the
     * start.
     */
    override var isVisible: Boolean = rules == null

    /**
     * Listeners are ignored, so changes to this field notify nobody.
     */
    override fun setChangeListener(listener: ((String) -> Unit)?) {}

    override fun validate(): ValidationResult = type?.validate(value) ?: ValidationResult.Valid
}
