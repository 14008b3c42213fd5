package app.form

/**
 * Data class: equality covers every constructor field. nameParameter defaults to empty and doubles
 * as the label text.
 */
data class ImageComponentStruct(
    var nameParameter: String = "",
    private var visibilityCondition: VisibilityCondition? = null,
    private var id: String,
    private var type: ComponentType,
    private var value: String,
    var layoutParams: LayoutParams? = null,
    var imageStyle: ComponentSize,
    var values: List<Pair<String, String>>? = null
) : LabeledItem, FormComponent{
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

    /**
     * Returns nameParameter, which defaults to an empty string.
     */
    override fun getText(): String {
       return this.nameParameter
    }
}
