/*
 * Turns a tapped research filter name into an OpenArticles target, which is posted on the research
 * slice's event stream with that name's research value looked up.
 */
package app.explore

import app.flow.LiveDataUtils
import vc.com.guru.app.explore.ExploreFragment

class ExploreFilterSelectionHandler(private val fragment: ExploreFragment) : (String) -> Unit {
    override fun invoke(filterName: String) {
        LiveDataUtils.postEvent(
            fragment.viewModel.exploreResearchSlice.events,
            OpenTarget.OpenArticles(
                fragment.viewModel.exploreResearchSlice.researchNames.getValue(filterName),
                filterName
            )
        )
    }
}
