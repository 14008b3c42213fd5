package app.form

open class ValidatedFieldPair(
    var nameParameter: String,
    override var id: String,
    value: String,
    var firstComponent: ValidatedField,
    var secondComponent: ValidatedField,
    override var layoutParams: LayoutParams?
) : ValidatedField {
    // Backing value of the pair; changed only through the value setter
    private var currentValue: String = value
    /**
     * Writes seed the first field only when it is empty, so text the user typed is never
     * overwritten; the value is then always copied from the first field.
     */
    override var value: String
        get() = currentValue
        set(value) {
            if (firstComponent.value.isEmpty() && value.isNotEmpty()) {
                firstComponent.value = value
            }
            currentValue = firstComponent.value
            onChange?.invoke(id)
        }
    override val type: Validator = EqualFieldsValidator()
    override var isVisible: Boolean = true
    override var rules: VisibilityCondition? = null
    private var onChange: ((String) -> Unit)? = null
    init {
        // Both fields report here, so an edit to either one can update the pair.
        firstComponent.setChangeListener { valueChangedFor(it) }
        secondComponent.setChangeListener { valueChangedFor(it) }
    }
    // Takes over the value once both fields agree, then reports the change
    private fun valueChangedFor(newValue: String) {
        // Value is taken over only on a match; a mismatch keeps the last agreed value but still
        // notifies.
        if (firstComponent.value == secondComponent.value) {
            value = firstComponent.value
        }
        onChange?.invoke(id)

    }

    override val paramName: String
        get() = nameParameter

    override fun setChangeListener(listener: ((String) -> Unit)?) {
        onChange = listener
    }

    override fun validate(): ValidationResult {
        val firstResult = firstComponent.validate()
        val secondResult = secondComponent.validate()

        val equalResult = type.validate(firstComponent.value, secondComponent.value)

        // First field errors win; then an empty second field; only then the equality check, tagged
        // with the second id.
        return if (firstResult == ValidationResult.Valid) {
            if (secondResult == ValidationResult.Empty) {
                secondResult.withData(secondComponent.id)
            } else {
                equalResult.withData(secondComponent.id)
            }
        } else {
            firstResult.withData(firstComponent.id)
        }
    }
}
