/*
 * Realigns the watchlist title with the list on every scroll change, ignoring the scroll offsets
 * it receives.
 */
package app.watchlist

import android.view.View
import vc.com.guru.app.watchlist.WatchlistFragment

class WatchlistScrollListener(
    private val fragment: WatchlistFragment
): View.OnScrollChangeListener {

    override fun onScrollChange(view: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        fragment.alignTitleWithList()
    }

}
