package app.explore

import android.view.View
import app.flow.EventEmitter
import app.tracking.ClickTracker
import vc.com.guru.app.explore.ExploreFragment

/**
 * Type 0 logs allnews and emits Dismiss; any other value logs search and emits Refresh.
 */
class ExploreClickListener(val fragment: ExploreFragment, val type: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // Begin and end are paired by finally, so the tracking stays balanced even if
                // logging or emitting throws.
                ClickTracker.begin(ClickTracker.Kind.Clicked, view)
                try {
                    fragment.eventLogger.trackTap("allnews", "explore", null)
                    EventEmitter.emit(
                        fragment.viewModel.actions,
                        ExploreEvent.Dismiss,
                    )
                } finally {
                    ClickTracker.end(ClickTracker.Kind.Clicked)
                }
            }

            else -> {
                ClickTracker.begin(ClickTracker.Kind.Clicked, view)
                try {
                    fragment.eventLogger.trackTap("search", "explore", null)
                    EventEmitter.emit(
                        fragment.viewModel.actions,
                        ExploreEvent.Refresh,
                    )
                } finally {
                    ClickTracker.end(ClickTracker.Kind.Clicked)
                }
            }
        }
    }
}
