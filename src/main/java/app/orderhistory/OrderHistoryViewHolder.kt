/*
 * Holds one view holder per kind of order history row; each binds its view once when constructed
 * and keeps that binding for later row updates.
 */
package app.orderhistory

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.AlertBottomSheetBinding
import app.binding.ComponentBinding

sealed class OrderHistoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    class HeaderViewHolder(itemView: View) : OrderHistoryViewHolder(itemView) {
        val binding: ComponentBinding = ComponentBinding.bind(itemView)
    }

    class OrderRowViewHolder(itemView: View) : OrderHistoryViewHolder(itemView) {
        val binding: AlertBottomSheetBinding = AlertBottomSheetBinding.bind(itemView)
    }
}
