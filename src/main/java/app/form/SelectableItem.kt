/*
 * An item whose value follows focus, taking the second element of whichever option's first element
 * equals the newly focused id.
 */
package app.form

open class SelectableItem(
    id: String,
    value: String,
    var imageStyle: ComponentSize,
    var layout: LayoutParams?,
    var options: List<Pair<String, String>>?,
) : ValueSettableItem {
    override var id: String = id
    override var value: String = value
    override val layoutParams get() = layout
    override fun onFocusChanged(newFocusId: String) {
        // Null options or no match leave value unchanged; with duplicate keys the first match
        // wins.
        options?.find { option-> option.first == newFocusId }?.let {
            value = it.second
        }
    }
}
