package app.explore

import app.analytics.Analytics
import vc.com.guru.app.explore.ExploreFragment

class ExploreActionHandler2(private val fragment: ExploreFragment) : (ExploreAction) -> Unit {

    override fun invoke(action: ExploreAction) {
        when (action) {
            is ExploreAction.OpenNews -> {
                Analytics.logEvent(fragment.eventLogger, "news", "explore")
                // Nothing opens once the fragment is detached and has no context.
                fragment.context?.let { androidx.appcompat.widget.n_2.n(it, action.link) }
            }
        }
    }
}
