/*
 * Diff rules for the history ListAdapter. Both checks compare with equals when the two items are
 * the same subtype, and mixed subtypes never match. So any field change makes DiffUtil treat the
 * row as removed and inserted rather than changed in place.
 */
package app.orderhistory

import androidx.recyclerview.widget.DiffUtil

class OrderHistoryDiffCallback : DiffUtil.ItemCallback<OrderHistoryItem>() {
    override fun areItemsTheSame(oldItem: OrderHistoryItem, newItem: OrderHistoryItem): Boolean {
        return when {
            oldItem is OrderHistoryItem.ItemViewState && newItem is OrderHistoryItem.ItemViewState -> oldItem == newItem

            oldItem is OrderHistoryItem.HeaderViewState && newItem is OrderHistoryItem.HeaderViewState -> oldItem == newItem

            else -> false
        }
    }

    override fun areContentsTheSame(oldItem: OrderHistoryItem, newItem: OrderHistoryItem): Boolean {
        return when {
            oldItem is OrderHistoryItem.ItemViewState && newItem is OrderHistoryItem.ItemViewState -> oldItem == newItem

            oldItem is OrderHistoryItem.HeaderViewState && newItem is OrderHistoryItem.HeaderViewState -> oldItem == newItem

            else -> false
        }
    }
}
