package app.form

/**
 * Every member is nullable, so implementers may leave any of them unset.
 */
interface FieldComponent {
    val visibilityCondition: LayoutParams?
    val id: String?
    val type: ComponentType?
    val value: String?
}
