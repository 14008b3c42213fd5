/*
 * A card item with a title, optional subtitle, icon, tracking action and link, plus a mutable
 * enabled flag.
 */
package app.form

data class EditableCard(
    override val id: String,
    override val title: String,
    override val subtitle: String? = null,
    override val icon: String? = null,
    override val action: TrackingEvent? = null,
    var link: String? = null,
    var isEnabled: Boolean
) : CardItem2
