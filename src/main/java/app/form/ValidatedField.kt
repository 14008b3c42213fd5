package app.form

interface ValidatedField : EditableField {
    val type: Validator?

    fun validate(): ValidationResult

    /**
     * Form installs its shared change handler here; the listener receives the field id.
     */
    fun setChangeListener(listener: ((String) -> Unit)?)

    var rules: VisibilityCondition?

    var isVisible: Boolean
}
