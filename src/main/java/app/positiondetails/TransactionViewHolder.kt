/*
 * Holds one transaction row view and the binding the adapter uses to fill its cells.
 */
package app.positiondetails

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.TransactionRowBinding

class TransactionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }

    val binding = TransactionRowBinding.bind(itemView)
}
