/*
 * Reacts to a selected category by reporting an analytics event keyed by its contentId, then
 * posting OpenCategory to the fragment's view model.
 */
package app.explore

import vc.com.guru.app.explore.ExploreFragment
import vc.com.guru.design.component.categories.CategoriesGroup

class CategorySelectHandler(private val fragment: ExploreFragment) :
    (CategoriesGroup.CategoriesViewEntity) -> Unit {
    override fun invoke(item: CategoriesGroup.CategoriesViewEntity) {
        Analytics.reportEvent("tag_tagname", item.contentId, fragment.eventLogger, "tag", "discover")
        fragment.viewModel.postEvent(ExploreEvent.OpenCategory(item))
    }

}
