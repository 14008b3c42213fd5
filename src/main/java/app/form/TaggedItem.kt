/*
 * Holds an id, value, layout and tag list given at construction, exposing the first three
 * read-only through ValueComponent and keeping the tags private.
 */
package app.form

class TaggedItem(
    id: String,
    value: String,
    layout: LayoutParams?,
    tags: List<String>,
) : ValueComponent {

    private var itemId: String = id
    private var itemValue: String = value
    private var layout: LayoutParams? = null
    private var tags: List<String> = emptyList()


    init {
        this.itemId = id
        this.itemValue = value
        this.layout = layout
        this.tags = tags
    }

    override val layoutParams: LayoutParams?
        get() = layout

    override val id: String
        get() = itemId

    override val value: String
        get() = itemValue
}
