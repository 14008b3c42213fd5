package app.form

data class TextComponentStruct(
    override var id: String,
    override var type: ComponentType,
    override var value: String,
    var style: TextStyle2,
    var layoutParams: LayoutParams? = null
) : FormComponent {
    /**
     * Visibility comes from the layoutParams passed at construction, which defaults to null.
     */
    override val visibilityCondition: LayoutParams?
        get() = layoutParams
}
