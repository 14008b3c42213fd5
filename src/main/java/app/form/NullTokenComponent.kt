package app.form

/**
 * Every property reads as null, so this stands in for "no component" wherever a
 * InfoComponent is required.
 */
class NullTokenComponent : InfoComponent {
    override val text: String?
        get() = null
    override val layoutParams: LayoutParams?
        get() = null
    override val info: ValidationType?
        get() = null
    override val id: String?
        get() = null
    override val type: ComponentType?
        get() = null
    override val value: String?
        get() = null

    /**
     * All instances compare equal to each other and to nothing else.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NullTokenComponent) return false

        return true
    }

    // All instances share one hash, matching equals.
    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    override fun toString(): String {
        // The text names struct fields that this class does not declare; it is fixed and ignores
        // state.
        return "TokenComponentStruct(nameParameter=null, validator=null, id=null, value=null, type=null, layoutParams=null, visibilityCondition=null, keyboardConfiguration=null)"
    }
}
