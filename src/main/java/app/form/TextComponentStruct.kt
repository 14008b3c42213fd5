/*
 * Form component data class for styled text, with optional layout.
 */
package app.form

data class TextComponentStruct(
    override var id: String,
    override var type: ComponentType,
    override var value: String,
    var style: TextStyle2,
    override var layoutParams: LayoutParams? = null
) : FormComponent
