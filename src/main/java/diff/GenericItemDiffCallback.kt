/*
 * Diff rules for list items: the same label means the same item, and equals decides whether
 * content is unchanged.
 */
package diff

import androidx.recyclerview.widget.DiffUtil
import app.label.LabelProvider

class GenericItemDiffCallback<T : LabelProvider> : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem.getLabel() == newItem.getLabel()

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}
