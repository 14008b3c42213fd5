/*
 * An InfoComponent whose every property is null.
 */
package app.form

/**
 * Open so subclasses override only the properties they fill in.
 */
open class EmptyItem : InfoComponent {
    override val text: String? get() = null
    override val layoutParams: LayoutParams? get() = null
    override val info: ValidationType? get() = null
    override val id: String? get() = null
    override val type: ComponentType? get() = null
    override val value: String? get() = null
}
