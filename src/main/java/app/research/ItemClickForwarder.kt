/*
 * Passes a clicked article's url to the component's item-click listener, if one is set.
 */
package app.research

class ItemClickForwarder(
    private val receiver: ResearchComponent
) : (String) -> Unit {
    override fun invoke(url: String) {
        receiver.onItemClickListener?.invoke(url)
    }
}
