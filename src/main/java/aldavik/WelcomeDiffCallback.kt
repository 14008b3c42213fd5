/*
 * Both checks compare whole ViewEntity values, so DiffUtil treats an entry with any changed field
 * as a new item.
 */
package aldavik

import androidx.recyclerview.widget.DiffUtil

class WelcomeDiffCallback : DiffUtil.ItemCallback<ViewEntity>() {
    override fun areItemsTheSame(oldItem: ViewEntity, newItem: ViewEntity): Boolean = newItem == oldItem
    override fun areContentsTheSame(oldItem: ViewEntity, newItem: ViewEntity): Boolean = newItem == oldItem
}
