package app.form

/**
 * Groups display-info components into one card.
 */
data class DisplayInfoGroupComponent(
    override var id: String,
    override var type: ComponentType,
    override var value: String,
    var title: String,
    var items: List<FieldComponent>,
    override var layoutParams: LayoutParams? = null
) : FieldComponent
