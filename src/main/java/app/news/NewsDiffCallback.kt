/*
 * Treats two items with the same title text as the same row, and rebinds that row only when any
 * field of the data class differs.
 */
package app.news

import androidx.recyclerview.widget.DiffUtil

class NewsDiffCallback : DiffUtil.ItemCallback<NewsItemViewEntity>() {

    override fun areItemsTheSame(oldItem: NewsItemViewEntity, newItem: NewsItemViewEntity): Boolean {
        return oldItem.newsTitle.text == newItem.newsTitle.text
    }

    override fun areContentsTheSame(oldItem: NewsItemViewEntity, newItem: NewsItemViewEntity): Boolean {
        return oldItem == newItem
    }
}
