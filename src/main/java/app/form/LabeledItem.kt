package app.form

/**
 * A field component that shows a text label.
 */
interface LabeledItem : FieldComponent {
    val text: String?
}
