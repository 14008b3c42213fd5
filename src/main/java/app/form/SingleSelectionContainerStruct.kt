package app.form

/**
 * Data class: equality and hashCode cover every constructor field, including the private id, type
 * and value, and the content list.
 */
data class SingleSelectionContainerStruct(
    var nameParameter: String,
    private var id: String,
    private var type: ComponentType,
    private var value: String,
    var style: SelectionStyle,
    var layoutParams: LayoutParams? = null,
    var content: List<FormMarkerC>
) : FormComponent {

    override fun getId(): String {
        return this.id
    }

    override fun getVisibilityCondition(): LayoutParams? {
        return this.layoutParams
    }

    override fun getType(): ComponentType {
        return this.type
    }

    override fun getValue(): String {
        return this.value
    }
}
