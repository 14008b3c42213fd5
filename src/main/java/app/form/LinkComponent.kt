package app.form

open class LinkComponent(
    override var id: String,
    override var type: ComponentType,
    override var value: String,
    var linkName: String,
    var layoutParams: LayoutParams? = null,
    var trackingName: String,
    var style: ButtonStyle = ButtonStyle.MAIN
) : LinkableComponent {
    /**
     * Visibility is read from the same layoutParams set in the constructor.
     */
    override val visibilityCondition: LayoutParams?
        get() = layoutParams
}
