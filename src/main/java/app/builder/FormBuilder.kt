/*
 * Filters a section's cards by their enabled flag and permission, groups them, and maps each group
 * with the given values into the card lists of a sub-menu view.
 */
package app.builder

import app.form.AuthState
import app.form.CardMapper
import app.form.SectionContent
import app.form.SubMenuView

/**
 * Builds a sub-menu screen: the enabled cards this sign-in state may see, one card list per group, in the
 * order the groups first appear.
 */
class FormBuilder(private val cardMapper: CardMapper = CardMapper()) {
    fun build(content: SectionContent, authState: AuthState, values: Map<String, Any?>): SubMenuView {
        val cards = content.cards.filter { it.enabled && it.permission.contains(authState) }
        // Example: cards A(g1), B(g2), C(g1) reach the mapper as [A, C] and [B]. A group the
        // mapper returns empty is dropped, so when no card is visible the cards list is empty.
        return SubMenuView(
            title = content.title,
            subtitle = content.subtitle,
            cards = cards.groupBy { it.group }.values.map { cardMapper.mapCards(it, values) }.filter { it.isNotEmpty() },
        )
    }

    /** The profile data sections' name for [build]. */
    fun buildMenu(template: SectionContent, authState: AuthState, values: Map<String, Any?>): SubMenuView =
        build(template, authState, values)
}
