/*
 * Editable text field whose value starts as the constructor value and ignores writes when
 * readOnly; paramName exposes the field name.
 */
package app.form

class TextInputComponent(
    override val id: String,
   val  name: String,
    value: String,
    override val layoutParams: LayoutParams?,
    private val readOnly: Boolean,
) : EditableField {
    private var currentValue: String = ""

    init {
        currentValue = value
    }


    override var value: String
        get() = currentValue
        set(value) {
            // A write to a read-only field returns silently, so setting abc keeps the initial
            // value unchanged.
            if (readOnly) {
                return
            }
            currentValue = value
        }

    /**
     * paramName returns the field name, not the current value.
     */
    override val paramName: String
        get() = name
}
