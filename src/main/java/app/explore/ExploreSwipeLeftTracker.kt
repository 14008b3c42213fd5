/*
 * Records a left swipe on the explore news list as one analytics event.
 */
package app.explore

import vc.com.guru.app.explore.ExploreFragment

class ExploreSwipeLeftTracker(private val fragment: ExploreFragment) : () -> Unit {
    override fun invoke() {
        fragment.eventLogger.pushEvent("swipeleft:explore:news")
    }
}
