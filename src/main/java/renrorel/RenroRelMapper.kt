/*
 * Turns a list of broker terms into the RenroRel view state by building navigation cards and
 * passing them through the profile submenu mapper under the fixed title "Termos".
 */
package renrorel

import app.profile.mapper.ProfileMapper
import app.form.NavigationCard
import app.form.SubMenuView
import app.profile.BrokerTerm

class RenroRelMapper(
    val menuViewStateMapper: ProfileMapper
) {

    fun toViewState(terms: List<BrokerTerm>): RenroRelViewState {
        // An empty input gives an empty list. Otherwise the result is a single group holding one
        // card per term, so two terms give listOf([card1, card2]). The URL serves as both id and
        // link, so terms sharing a URL get the same id.
        val termsList = if (terms.isEmpty()) {
            emptyList()
        } else {
            listOf(
                terms.map { term ->
                    NavigationCard(
                        id = term.url,
                        title = term.title,
                        link = term.url
                    )
                }
            )
        }

        return RenroRelViewState(
            menuViewState = menuViewStateMapper.mapSubMenu(
                SubMenuView(
                    title = "Termos",
                    cards = termsList
                )
            )
        )
    }
}
