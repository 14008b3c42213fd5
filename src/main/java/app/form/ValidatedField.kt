package app.form

interface ValidatedField : EditableField {
    val type: Validator?

    fun validate(): ValidationResult

    /**
     * Redeclared as mutable so Form can install its shared change handler.
     */
    override var changeListener: ((String) -> Unit)?

    var rules: VisibilityCondition?

    var isVisible: Boolean
}
