/*
 * Defines the two row holders that InfoAdapter creates, both bound to the same row layout. Each
 * holder hands a ClickListener built from itself to a different view. InfoAdapter sets onItemClick
 * when it creates a holder and sets selected on every bind.
 */
package app.rows

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.RowActionInfoBinding
import app.click.ClickListener

/**
 * Base holder for rows inflated from row_action_info.
 */
sealed class BaseRowHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * This is set on every bind, and reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selected: SelectedItemCard
    var onItemClick: ((SelectedItemCard) -> Unit)? = null
    val binding: RowActionInfoBinding = RowActionInfoBinding.bind(itemView)

    class SimpleRowHolder(itemView: View) : BaseRowHolder(itemView) {
        init {
            // The simple row makes its whole root clickable, while the switch row below listens
            // only on the switch.
            binding.root.setOnClickListener(ClickListener(this))
        }

        companion object {
            const val VIEW_TYPE = 0
        }
    }

    class SwitchRowHolder(itemView: View) : BaseRowHolder(itemView) {
        init {
            binding.switchRow.setOnClickListener(ClickListener(this))
        }

        companion object {
            const val VIEW_TYPE = 0
        }
    }

}
