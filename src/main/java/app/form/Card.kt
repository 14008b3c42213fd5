package app.form

/**
 * Represents a dynamic card within a form.
 *
 * A card contains information, optional actions and permission rules.
 *
 * @constructor
 * Creates a card with its interaction and permission rules.
 * @param id Unique identifier of the card.
 * @param title Display title of the card.
 * @param subtitle Optional descriptive text shown below the title.
 * @param link Optional link associated with the card.
 * @param action Tracking event of the card, if any.
 * @param enabled Whether the card can be interacted with by the user.
 * @param permission List of auth states the card is available for.
 * @param cardType Type of card interaction.
 * @param icon Optional icon identifier displayed with the card.
 * @param editable Whether the card allows editing, when applicable.
 * @param checked Checked state for selectable cards.
 * @param group Optional group identifier.
 */
data class Card(
    var id: String,
    var title: String,
    var subtitle: String? = null,
    var link: String? = null,
    var action: TrackingEvent? = null,
    var enabled: Boolean,
    var permission: List<AuthState>,
    var cardType: ActionType,
    var icon: String? = null,
    var editable: Boolean? = null,
    var checked: Boolean? = null,
    var group: Int? = null,
) : SectionProvider {

    /**
     * Exposes the permission list as the card's sections, so changing permission changes which
     * auth states the card belongs to. The list is returned as is, so an empty permission list
     * leaves the card in no section.
     */
    override val sections: List<AuthState>
        get() = permission

    /**
     * A notification topic's card: its switch state, the auth states that see it, and whether it is
     * shown (enabled).
     */
    constructor(
        id: String,
        title: String,
        event: TrackingEvent?,
        shouldCollapse: Boolean,
        options: List<AuthState>,
        actionType: ActionType,
        switchValue: Boolean? = null,
    ) : this(id = id, title = title, action = event, enabled = shouldCollapse, permission = options, cardType = actionType, checked = switchValue)
}
