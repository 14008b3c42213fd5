/*
 * Shows statement rows in a RecyclerView and diffs list updates with StatementDiffCallback. Each
 * item's viewType is a layout resource. getItemViewType returns it unchanged, onCreateViewHolder
 * inflates it and picks the holder class, and onBindViewHolder matches the item subtype to a
 * holder to bind either a header title or an info entity.
 */
package app.statement

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vc.com.guruapp.R

class StatementAdapter : ListAdapter<StatementItem, RecyclerView.ViewHolder>(StatementDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is the layout of the row.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // Every layout other than row_statement, such as the card layout used by HeaderType, gets
        // a HeaderViewHolder.
        return if (viewType == R.layout.row_statement) {
            StatementViewHolder.InfoViewHolder(view)
        } else {
            StatementViewHolder.HeaderViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as StatementViewHolder
        when (val item = getItem(position)!!) {
            is StatementItem.HeaderType -> {
                holder as StatementViewHolder.HeaderViewHolder
                holder.bind(item.title)
            }

            is StatementItem.ViewType -> {
                holder as StatementViewHolder.InfoViewHolder
                holder.bind(item.horizontalInfoEntity)
            }
        }
    }
}
