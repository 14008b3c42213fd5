/*
 * Holds the data for one display component as mutable properties: style defaults to NORMAL, while
 * mask, layout, visibility condition and tracking name default to null.
 */
package app.form

data class DisplayInfoComponent(
    override var id: String,
    override var type: ComponentType,
    override var value: String,
    var style: DisplayMode? = DisplayMode.NORMAL,
    var label: String,
    var nameParameter: String,
    var mask: FieldType? = null,
    override var layoutParams: LayoutParams? = null,
    var visibilityCondition: VisibilityCondition? = null,
    var trackingName: String? = null
) : DisplayComponent {
    /**
     * Labels the output DisplayInfoComponentStruct rather than the class name, so logs show that
     * name; every constructor property appears in declaration order.
     */
    override fun toString(): String =
        "DisplayInfoComponentStruct(id=$id, type=$type, value=$value, style=$style, label=$label, " +
            "nameParameter=$nameParameter, mask=$mask, layoutParams=$layoutParams, " +
            "visibilityCondition=$visibilityCondition, trackingName=$trackingName)"
}
