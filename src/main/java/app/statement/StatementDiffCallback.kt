/*
 * Tells DiffUtil how statement rows compare. Two headers are the same item when their title text
 * matches, and they have the same contents only when the whole items are equal. Info rows use
 * entity equality for both checks. A header and an info row never match.
 */
package app.statement

import androidx.recyclerview.widget.DiffUtil

class StatementDiffCallback : DiffUtil.ItemCallback<StatementItem>() {

    override fun areContentsTheSame(oldItem: StatementItem, newItem: StatementItem): Boolean {
        return when {
            oldItem is StatementItem.HeaderType && newItem is StatementItem.HeaderType -> oldItem == newItem
            oldItem is StatementItem.ViewType && newItem is StatementItem.ViewType -> oldItem.horizontalInfoEntity == newItem.horizontalInfoEntity
            else -> false
        }
    }

    override fun areItemsTheSame(oldItem: StatementItem, newItem: StatementItem): Boolean {
        return when {
            oldItem is StatementItem.HeaderType && newItem is StatementItem.HeaderType -> oldItem.title.text == newItem.title.text
            oldItem is StatementItem.ViewType && newItem is StatementItem.ViewType -> oldItem.horizontalInfoEntity == newItem.horizontalInfoEntity
            else -> false
        }
    }
}
