package app.news

import android.view.View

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
                clickListener(item)
            }
            else -> {
                // the feature row reads its holder's flag before handling the click
                NewsAdapter.FeatureNewsViewHolder.version.let {
                    clickListener(item)
                }
            }
        }
    }
}
