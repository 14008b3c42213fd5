/*
 * Tells RecyclerView's DiffUtil how watchlist rows changed. areItemsTheSame matches rows by label
 * and position, and only for matched pairs does DiffUtil ask areContentsTheSame whether the row
 * must be rebound.
 */
package app.stockchart.ui

import androidx.recyclerview.widget.DiffUtil
import app.watchlist.DummyLastItem
import app.watchlist.WatchlistItem
import app.watchlist.WatchlistItemViewEntity

class ChartItemDiffCallback : DiffUtil.ItemCallback<WatchlistItem>() {

    /**
     * Pairs of differing types, and WatchlistItem subtypes other than the two below, always count
     * as changed.
     */
    override fun areContentsTheSame(oldItem: WatchlistItem, newItem: WatchlistItem): Boolean {
        return when {
            oldItem is DummyLastItem && newItem is DummyLastItem -> {
                newItem == oldItem
            }
            // Only the listed fields are compared, so a change in any other field of the entity
            // does not trigger a rebind.
            oldItem is WatchlistItemViewEntity && newItem is WatchlistItemViewEntity -> {
                oldItem.tickerTitleViewEntity == newItem.tickerTitleViewEntity &&
                        oldItem.tickerSubtitleViewEntity == newItem.tickerSubtitleViewEntity &&
                        oldItem.highlightValueViewEntity == newItem.highlightValueViewEntity &&
                        oldItem.smallTitleViewEntity == newItem.smallTitleViewEntity &&
                        oldItem.stockImage == newItem.stockImage &&
                        oldItem.auctionViewEntity == newItem.auctionViewEntity &&
                        oldItem.showAuction == newItem.showAuction &&
                        oldItem.getLabel() == newItem.getLabel()
            }
            else -> false
        }
    }

    /**
     * Because position is part of identity, a row moved from position 2 to 4 counts as a removal
     * plus an insertion, not as the same item.
     */
    override fun areItemsTheSame(oldItem: WatchlistItem, newItem: WatchlistItem): Boolean {
        return oldItem.getLabel() == newItem.getLabel()
                && oldItem.getPosition() == newItem.getPosition()
    }
}
