/*
 * Posts the given text unchanged as an OpenUrl target on the research slice's event stream.
 */
package app.explore

import app.flow.LiveDataUtils
import vc.com.guru.app.explore.ExploreFragment

class ExploreSearchTextHandler(private val fragment: ExploreFragment) : (String) -> Unit {
    override fun invoke(url: String) {
        LiveDataUtils.postEvent(fragment.viewModel.exploreResearchSlice.events, OpenTarget.OpenUrl(url))
    }
}
