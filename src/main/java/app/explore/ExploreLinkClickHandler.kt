/*
 * Forwards a tapped link URL to the stories slice as an OpenNews effect, posted on its effects
 * stream.
 */
package app.explore

import app.flow.LiveDataUtils
import vc.com.guru.app.explore.ExploreFragment

class ExploreLinkClickHandler(private val fragment: ExploreFragment) : (String) -> Unit {
    override fun invoke(url: String) {
        LiveDataUtils.postEvent(fragment.viewModel.exploreStoriesSlice.effects, ExploreEffect.OpenNews(url))
    }
}
