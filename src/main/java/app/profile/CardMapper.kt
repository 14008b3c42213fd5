/*
 * Turns raw profile cards into Card objects, one for each input and in the same order. Action and
 * card type codes become enum values, and permissions go through PermissionMapper.
 */
package app.profile

import app.form.ActionType
import app.form.Card
import app.form.TrackingEvent
import vc.com.guru.app.usecase.profile.CardRaw

class CardMapper(private val permissionMapper: PermissionMapper) {

    fun mapCards(cards: List<CardRaw>): List<Card> = cards.map {
        Card(
            id = it.id,
            title = it.title,
            subtitle = it.subtitle,
            link = it.link,
            action = it.action?.let {
                // An action code with no matching TrackingEvent gives a null action, while an
                // unknown card type becomes ActionType.UNKNOWN. A missing editable flag becomes
                // false.
                TrackingEvent.values().find { event -> event.code == it }
            },
            enabled = it.enabled,
            permission = permissionMapper.mapPermissions(it.permission),
            cardType = ActionType.values().find { action -> action.code == it.cardType }
                ?: ActionType.UNKNOWN,
            editable = it.editable ?: false
        )
    }
}
