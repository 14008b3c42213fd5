/*
 * Holds an image form component's settings, including optional visibility and layout, its style,
 * optional value pairs and a playback mode defaulting to PlayMode.INFINTY.
 */
package app.form

data class ImageComponentStruct(
    var nameParameter: String = "",
    var visibilityCondition: VisibilityCondition? = null,
    override var id: String,
    override var type: ComponentType,
    override var value: String,
    override var layoutParams: LayoutParams? = null,
    var imageStyle: ComponentSize,
    var values: List<Pair<String, String>>? = null,
    var play: PlayMode = PlayMode.INFINTY
) : LabeledItem, FormComponent {
    /**
     * The label reads through to nameParameter, so changing nameParameter changes the label text.
     */
    override val text: String
        get() = nameParameter
}
