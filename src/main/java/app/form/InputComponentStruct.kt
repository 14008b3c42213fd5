/*
 * Describes a mutable text input with its parameter name, validation type, placeholder, optional
 * mask, formatter and visibility condition. By default it is an enabled, outlined field.
 */
package app.form

data class InputComponentStruct(
    var nameParameter: String,
    var validator: ValidationType,
    override var id: String,
    override var value: String,
    override var type: ComponentType,
    var placeholder: String,
    var mask: FieldType? = null,
    var formatter: TextFormatter? = null,
    var keyboardConfiguration: KeyboardConfig,
    override var layoutParams: LayoutParams? = null,
    var visibilityCondition: VisibilityCondition? = null,
    var style: BorderStyle = BorderStyle.OUTLINE,
    var enabled: Boolean = true
): InfoComponent {

    /**
     * text and info simply read through to nameParameter and validator.
     */
    override val text: String
        get() = nameParameter

    override val info: ValidationType
        get() = validator
}
