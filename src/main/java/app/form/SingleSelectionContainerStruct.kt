/*
 * Describes a form component offering a styled list of FormMarkerC entries; only layoutParams has
 * a default.
 */
package app.form

data class SingleSelectionContainerStruct(
    var nameParameter: String,
    override var id: String,
    override var type: ComponentType,
    override var value: String,
    var style: SelectionStyle,
    override var layoutParams: LayoutParams? = null,
    var content: List<FormMarkerC>
) : FormComponent
