/*
 * Routes research actions from the explore screen. OpenArticles navigates to the research articles
 * screen with the research path and house. OpenUrl opens the link with the fragment view's context
 * and does nothing when there is no view.
 */
package app.explore

import app.viewmodel.ViewModelScopes
import app.util3.navigateByDirections
import fragments.requireNavController
import vc.com.guru.app.explore.ExploreFragment

class ResearchActionHandler(private val fragment: ExploreFragment) :
    (OpenTarget) -> Unit {
    override fun invoke(action: OpenTarget) {
        when (action) {
            is OpenTarget.OpenArticles -> {
                fragment.requireNavController().navigateByDirections(
                    ExploreFragmentDirections.actionExploreToResearchArticles(action.researchPath, action.researchHouse)
                )
            }

            is OpenTarget.OpenUrl -> {
                fragment.view?.let { ViewModelScopes.openUrl(it.context, action.url) }
            }
        }
    }
}
