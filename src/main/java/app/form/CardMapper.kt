/*
 * Turns Card definitions into CardItem2 view items, picking the item type from each card's
 * cardType and reading toggle states from a values map keyed by the card action's code. A card
 * that lacks the data its type needs, or whose cardType has no branch, maps to null. filterNotNull
 * then drops it, so the output may be shorter than the input but keeps its order.
 */
package app.form

class CardMapper {
    fun mapCards(cards: List<Card>, values: Map<String, Any?>): List<CardItem2> {
        return cards
            .map { card ->
                when (card.cardType) {
                    // A radio card needs an action. Its selected state is the Boolean stored under
                    // the action's code, and falls back to false when the entry is missing or is
                    // not a Boolean.
                    ActionType.RADIO -> {
                        card.action?.let { trackingEvent ->
                            val checked = values[trackingEvent.code] as? Boolean ?: false
                            RadioCard(
                                id = card.id,
                                title = card.title,
                                subtitle = card.subtitle,
                                icon = null,
                                action = trackingEvent,
                                selected = checked
                            )
                        }
                    }

                    ActionType.SWITCH_ACTION -> {
                        // A notification-preference switch takes its state from the card itself.
                        // Every other switch, and this one when card.checked is null, reads the
                        // values map instead. It is dropped when the action or a Boolean entry is
                        // missing.
                        if (card.checked != null && card.action == TrackingEvent.UPDATE_NOTIFICATION_PREFERENCE) {
                            SwitchCard(
                                id = card.id,
                                title = card.title,
                                subtitle = card.subtitle,
                                icon = null,
                                action = card.action,
                                checked = card.checked!!
                            )
                        } else {
                            val checked = values[card.action?.code] as? Boolean
                            if (card.action != null && checked != null) {
                                SwitchCard(
                                    id = card.id,
                                    title = card.title,
                                    subtitle = card.subtitle,
                                    icon = null,
                                    action = card.action,
                                    checked = checked
                                )
                            } else null
                        }
                    }

                    // A navigation card without a link is dropped.
                    ActionType.NAVIGATION -> card.link?.let {
                        NavigationCard(
                            id = card.id,
                            title = card.title,
                            subtitle = card.subtitle,
                            icon = null,
                            link = it
                        )
                    }

                    // An editable card is always kept, but it is built disabled when it has no
                    // link.
                    ActionType.HIGHLIGHT_DESCRIPTION -> EditableCard(
                        id = card.id,
                        title = card.title,
                        subtitle = card.subtitle,
                        icon = null,
                        link = card.link,
                        isEnabled = card.link != null
                    )

                    // Action and link are passed through even when null.
                    ActionType.SHOW_INFO -> ShowInfoCard(
                        id = card.id,
                        title = card.title,
                        subtitle = card.subtitle,
                        icon = null,
                        action = card.action,
                        link = card.link
                    )

                    else -> null
                }
            }
            .filterNotNull()
    }
}
