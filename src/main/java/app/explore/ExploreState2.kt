/*
 * Holds the explore screen's fixed texts: the title, the search button label and three section
 * headings. It is the only variant, and the view model sets it in onInit.
 */
package app.explore

import app.floatbutton.StyledButton
import vc.com.guru.design.component.text.ScreenTitle
import vc.com.guru.design.component.text.SectionName

sealed class ExploreState2 {
    data class StaticState(
        val screenTitle: ScreenTitle.ScreenTitleEntity,
        val searchButton: StyledButton.ViewEntity,
        val newsSectionName: SectionName.ViewEntity,
        val discoverSectionName: SectionName.ViewEntity,
        val researchSectionName: SectionName.ViewEntity
    ) : ExploreState2()
}
