/*
 * Selectable card whose equality, hash and text form cover every field, including the selection
 * flag, so two cards that differ only in selected are unequal.
 */
package app.form

class RadioCard(
    override var id: String,
    override var title: String,
    override var subtitle: String?,
    icon: String?,
    override var action: TrackingEvent?,
    var selected: Boolean
) : CardItem2 {
    // The icon argument is ignored; the card never carries an icon
    override var icon: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RadioCard) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        // Icon is always null on both sides, so this check never tells two cards apart.
        if (icon != other.icon) return false
        if (action != other.action) return false
        return selected == other.selected
    }

    /**
     * Nullable fields count as 0 and selected as 1 or 0, each folded in with the multiplier 31.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + title.hashCode()
        result = result * 31 + (subtitle?.hashCode() ?: 0)
        result = result * 31 + (icon?.hashCode() ?: 0)
        result = result * 31 + (action?.hashCode() ?: 0)
        result = result * 31 + (if (selected) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "RadioCard(id=$id, title=$title, subtitle=$subtitle, icon=$icon, action=$action, selected=$selected)"
    }
}
