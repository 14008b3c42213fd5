/*
 * Diffs stock rows for the list adapter: a row keeps its identity while its title text matches,
 * and is redrawn when any field differs.
 */
package app.stocklist.ui

import androidx.recyclerview.widget.DiffUtil

class StockItemDiffCallback : DiffUtil.ItemCallback<StockItemViewEntity>() {
    override fun areItemsTheSame(oldItem: StockItemViewEntity, newItem: StockItemViewEntity): Boolean {
        return oldItem.titleViewEntity.text == newItem.titleViewEntity.text
    }

    override fun areContentsTheSame(oldItem: StockItemViewEntity, newItem: StockItemViewEntity): Boolean {
        return oldItem == newItem
    }
}
