/*
 * Single-choice form field that holds the value of the picked option and reports changes. Form
 * installs a change listener through setChangeListener, and every later assignment to value
 * invokes it.
 */
package app.form

/**
 * A single-choice field; its value is the value of the picked option.
 */
class SingleSelectionState(
    override val id: String,
    value: String,
    val name: String,
    val options: List<ValueField>,
    val style: SelectionStyle,
    override val layoutParams: LayoutParams?
) : ValidatedField {
    private var changeListener: ((String) -> Unit)? = null

    /**
     * Set by Form; called with a link and a tracking name when the selection asks to navigate.
     */
    var onSelectionChanged: ((url: String, trackingName: String) -> Unit)? = null

    override var value: String = value
        set(value) {
            field = value
            // The listener is called with the field's id rather than the new value. It runs on
            // every assignment, even when the same value is set again.
            changeListener?.invoke(id)
        }
    override val paramName: String
        get() = name
    override val type: Validator? = null
    override var rules: VisibilityCondition? = null
    /**
     * There is no validator and there are no rules, so the field starts visible and validate only
     * checks for emptiness.
     */
    override var isVisible: Boolean = true

    override fun setChangeListener(listener: ((String) -> Unit)?) {
        changeListener = listener
    }

    /**
     * Nothing picked yet counts as Empty.
     */
    override fun validate(): ValidationResult =
        if (value.isEmpty()) ValidationResult.Empty else ValidationResult.Valid
}
