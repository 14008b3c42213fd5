/*
 * Info component that pairs two components under one parameter name and shows that name as its
 * text.
 */
package app.form

open class ComparedField(
    var nameParameter: String,
    override var id: String,
    override var type: ComponentType,
    override var value: String,
    var firstComponent: InfoComponent,
    var secondComponent: InfoComponent
) : InfoComponent {
    override val text: String
        get() = nameParameter
    var state: ValidationType = ValidationType.SAMEVALUE

    /**
     * Never assigned after construction, so it always stays null.
     */
    override var layoutParams: LayoutParams? = null

    /**
     * Reports the mutable state, which stays SAMEVALUE until a caller assigns it.
     */
    override val info: ValidationType
        get() = state
}
