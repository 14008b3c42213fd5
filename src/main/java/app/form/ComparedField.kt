package app.form

open class ComparedField(
    var nameParameter: String,
    override var id: String,
    override var type: ComponentType,
    override var value: String,
    var firstComponent: ComparableComponent,
    var secondComponent: ComparableComponent
) : ComparableComponent {
    /**
     * The display text is the parameter name, not the value.
     */
    override val text: String
        get() = nameParameter
    var state: ValidationType = ValidationType.SAMEVALUE

    override val visibilityCondition: LayoutParams?
        get() = layoutParams
    /**
     * Never assigned after construction, so visibilityCondition always stays null.
     */
    private var layoutParams: LayoutParams? = null

    override val info: ValidationType
        get() = state
}
