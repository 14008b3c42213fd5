/*
 * Records a right swipe on the explore news list as one analytics event string.
 */
package app.explore

import vc.com.guru.app.explore.ExploreFragment

class ExploreSwipeRightTracker(private val fragment: ExploreFragment) : () -> Unit {
    override fun invoke() {
        fragment.eventLogger.pushEvent("swiperight:explore:news")
    }
}
