package app.form

/**
 * Structures that have a value and this value can be changed
 */
interface ValueSettableItem : ValueComponent {
    /**
     * Replaces the stored value outright rather than appending to it.
     */
    fun replaceValue(value: String)
}
