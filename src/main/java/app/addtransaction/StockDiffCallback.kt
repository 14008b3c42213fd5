/*
 * Lets ListAdapter diff stock rows by contentId: the same value counts both as the same item and
 * as unchanged content.
 */
package app.addtransaction

import androidx.recyclerview.widget.DiffUtil

class StockDiffCallback : DiffUtil.ItemCallback<StocksListViewEntity>() {

    override fun areItemsTheSame(
        oldItem: StocksListViewEntity, newItem: StocksListViewEntity,
    ): Boolean = oldItem.contentId == newItem.contentId

    override fun areContentsTheSame(
        oldItem: StocksListViewEntity, newItem: StocksListViewEntity,
    ): Boolean = oldItem.contentId == newItem.contentId
}
