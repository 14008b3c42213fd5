/*
 * Routes activity results, toolbar menu clicks and swipe-to-refresh gestures from their Android
 * listener interfaces to the fragment given at construction. Results go to the function that
 * authStatusFunction returns. Menu clicks return the fragment's own handled flag.
 */
package app.orderdetails

import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import u8.ClickTracker
import u8.ClickTrackingHelper
import vc.com.guru.app.trade.orderdetails.OrderDetailsFragment

class OrderDetailsFragmentCallbacks : ActivityResultCallback<ActivityResult>,
    Toolbar.OnMenuItemClickListener,
    SwipeRefreshLayout.OnRefreshListener {

    private val fragment: OrderDetailsFragment

    constructor(fragment: OrderDetailsFragment) {
        this.fragment = fragment
    }

    override fun onActivityResult(result: ActivityResult) {
        fragment.authStatusFunction().invoke(result)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        return fragment.onMenuItemClick(item)
    }


    override fun onRefresh() {
        // the reload is wrapped in the swipe gesture tracking
        val trackedEvent = ClickTrackingHelper.EventType.SwipeToRefresh
        ClickTracker.start()
        try {
            fragment.onReloadClick()
        } finally {
            ClickTrackingHelper.track(trackedEvent)
        }
    }
}
