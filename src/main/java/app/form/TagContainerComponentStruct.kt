/*
 * Form component holding a list of tag strings beside id, type and value.
 */
package app.form

data class TagContainerComponentStruct(
    override var id: String,
    override var type: ComponentType,
    override var value: String,
    override var layoutParams: LayoutParams? = null,
    var tags: List<String>
) : FormComponent
