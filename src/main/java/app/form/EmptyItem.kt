package app.form

/**
 * Placeholder component whose getters all return null, so callers must handle null for text, id,
 * type, value, info and visibility.
 */
open class EmptyItem : ComparableComponent {
    override fun getText(): String? {
        return null
    }

    override fun getVisibilityCondition(): LayoutParams? {
        return null
    }

    override fun getInfo(): ValidationType? {
        return null
    }

    override fun getId(): String? {
        return null
    }

    override fun getType(): ComponentType? {
        return null
    }

    override fun getValue(): String? {
        return null
    }
}
