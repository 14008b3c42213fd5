/*
 * Implements InfoComponent with id, type, value, info, text and layoutParams all returning null on
 * every read.
 */
package app.form

open class NullFormField : InfoComponent {
    override val id: String?
        get() = null

    override val type: ComponentType?
        get() = null

    override val value: String?
        get() = null

    override val info: ValidationType?
        get() = null

    override val text: String?
        get() = null

    override val layoutParams: LayoutParams?
        get() = null
}
