/*
 * Handles explore effects for the fragment: opening news logs a tap and opens the link, but only
 * while the fragment still has a context.
 */
package app.explore

import vc.com.guru.app.explore.ExploreFragment

class ExploreActionHandler2(private val fragment: ExploreFragment) : (ExploreEffect) -> Unit {

    override fun invoke(action: ExploreEffect) {
        when (action) {
            is ExploreEffect.OpenNews -> {
                fragment.eventLogger.trackTap("news", "explore")
                fragment.context?.let { app.viewmodel.ViewModelScopes.openUrl(it, action.link) }
            }
        }
    }
}
