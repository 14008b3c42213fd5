/*
 * Models the stories load as Loading, Failed, or Loaded with mapped stories.
 */
package app.explore

import vc.com.guru.design.stories.Stories

sealed class ExploreState {
    data class Loaded(val storiesEntity: Stories.ViewEntity) : ExploreState()
    object Loading : ExploreState()
    object Failed : ExploreState()
}
