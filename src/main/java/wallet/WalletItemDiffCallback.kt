/*
 * Tells the list diff which wallet rows are the same item, by content id, and whether their shown
 * values changed.
 */
package wallet

import androidx.recyclerview.widget.DiffUtil

internal class WalletItemDiffCallback : DiffUtil.ItemCallback<WalletTableViewItemEntity>() {
    /**
     * Percent variation and the image data are not compared, so a change only there leaves the row
     * unbound.
     */
    override fun areContentsTheSame(
        oldItem: WalletTableViewItemEntity,
        newItem: WalletTableViewItemEntity
    ): Boolean {
        //Update only when data change
        return oldItem.currentPrice == newItem.currentPrice && oldItem.quantity == newItem.quantity && oldItem.meanPrice == newItem.meanPrice && oldItem.total == newItem.total
    }

    override fun areItemsTheSame(
        oldItem: WalletTableViewItemEntity,
        newItem: WalletTableViewItemEntity
    ): Boolean {
        return oldItem.contentId == newItem.contentId
    }
}
