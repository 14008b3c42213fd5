package app.form

/**
 * Structures that have a value and this value can be changed
 */
interface ValueSettableItem : ValueComponent {
    /**
     * Told the id of the newly focused view; may replace the stored value outright.
     */
    fun onFocusChanged(newFocusId: String)
}
