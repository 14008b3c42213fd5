package searchablelist

import androidx.recyclerview.widget.DiffUtil

/**
 * Items match by id; contents match by data-class equality of the whole item.
 */
class SearchableItemDiffCallback : DiffUtil.ItemCallback<SearchableListItem>() {
    override fun areItemsTheSame(oldItem: SearchableListItem, newItem: SearchableListItem): Boolean =
            oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: SearchableListItem,
                                                                                                               newItem: SearchableListItem) =
            oldItem == newItem
}
