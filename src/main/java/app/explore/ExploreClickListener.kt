/*
 * Handles clicks for an ExploreFragment; each click logs a tap with the fragment's event logger,
 * then posts an event to its view model's events.
 */
package app.explore

import android.view.View
import app.flow.LiveDataUtils
import vc.com.guru.app.explore.ExploreFragment

class ExploreClickListener(val fragment: ExploreFragment, val type: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            // Type 0 logs "allnews" and posts Dismiss; any other type value logs "search" and
            // posts Refresh.
            0 -> {
                    fragment.eventLogger.trackTap("allnews", "explore", null)
                    LiveDataUtils.postEvent(
                        fragment.viewModel.events,
                        ExploreEvent.Dismiss,
                    )
            }

            else -> {
                    fragment.eventLogger.trackTap("search", "explore", null)
                    LiveDataUtils.postEvent(
                        fragment.viewModel.events,
                        ExploreEvent.Refresh,
                    )
            }
        }
    }
}
