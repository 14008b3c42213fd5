/*
 * Builds the explore screen's navigation actions as NavDirections, one factory per destination;
 * the private constructor leaves the companion's functions as the only entry.
 */
package app.explore

import androidx.navigation.NavDirections
import vc.com.guru.app.categories.CategoryListFragment

/** The explore screen's navigation actions, in the form Safe Args gives them. */
class ExploreFragmentDirections private constructor() {
    companion object {
        fun actionExploreToCategoryList(data: CategoryListFragment.Data): NavDirections =
            ActionExploreToCategoryList(data)

        fun actionExploreToResearchArticles(researchPath: String, researchName: String): NavDirections =
            ActionExploreToResearchArticles(researchPath, researchName)
    }
}
