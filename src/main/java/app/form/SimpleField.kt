/*
 * Selectable option model for single-selection containers.
 */
package app.form

/**
 * One option of a single-selection container: its id is the selected value, its label the text shown.
 */
data class SimpleField(
    override var id: String,
    var nameParameter: String,
    override var type: ComponentType,
    var label: String,
    override var layoutParams: LayoutParams? = null
) : FormMarkerC {
    /**
     * value mirrors id, so picking this option yields its id.
     */
    override val value: String
        get() = id
}
