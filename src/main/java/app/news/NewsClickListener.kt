package app.news

import android.view.View
import app.tracking.ClickTracker

class NewsClickListener(
    val clickListener: (NewsItemViewEntity) -> Unit,
    val item: NewsItemViewEntity,
    val mode: Int,
) : View.OnClickListener {
    /**
     * Mode 0 is a plain row, any other value the feature row.
     */
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                ClickTracker.enter(ClickTracker.Action.Clicked, view)
                // Exit runs in finally so the tracker is always closed even if the callback
                // throws.
                try {
                    clickListener(item)
                } finally {
                    ClickTracker.exit(ClickTracker.Action.Clicked)
                }
            }
            else -> {
                // the feature row reads its holder's flag before handling the click
                NewsAdapter.FeatureNewsViewHolder.version.let {
                    ClickTracker.enter(ClickTracker.Action.Clicked, view)
                    try {
                        clickListener(item)
                    } finally {
                        ClickTracker.exit(ClickTracker.Action.Clicked)
                    }
                }
            }
        }
    }
}
