/*
 * Treats two rows as the same item when their ids match, and as unchanged only when the whole
 * entities compare equal with ==.
 */
package searchablelist

import androidx.recyclerview.widget.DiffUtil

class SearchableItemDiffCallback : DiffUtil.ItemCallback<SearchableListItemViewEntity>() {
    override fun areItemsTheSame(oldItem: SearchableListItemViewEntity, newItem: SearchableListItemViewEntity): Boolean =
            oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: SearchableListItemViewEntity,
                                                                                                               newItem: SearchableListItemViewEntity) =
            oldItem == newItem
}
