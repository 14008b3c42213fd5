/*
 * Shows order history as header rows and order rows. Each item's layoutRes is used as its view
 * type, so onCreateViewHolder inflates that layout directly. It chooses the header holder for
 * row_simple_text and the order-row holder for any other layout. Only order rows get a click
 * listener.
 */
package app.orderhistory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.listener.CeiClickListener
import vc.com.guruapp.R

class OrderHistoryAdapter(val onItemSelected: (String) -> Unit) :
    ListAdapter<OrderHistoryItem, OrderHistoryViewHolder>(OrderHistoryDiffCallback()) {

    /**
     * The view type is a layout resource id, and onCreateViewHolder passes it to inflate.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).layoutRes

    override fun onBindViewHolder(holder: OrderHistoryViewHolder, position: Int) {
        // The casts depend on each item type's layoutRes matching the holder onCreateViewHolder
        // picks for it. A header whose layoutRes is not row_simple_text would throw
        // ClassCastException here.
        when (val item = getItem(position)) {
            is OrderHistoryItem.HeaderViewState -> (holder as OrderHistoryViewHolder.HeaderViewHolder).binding.title.bind(
                item.title
            )

            is OrderHistoryItem.ItemViewState -> (holder as OrderHistoryViewHolder.OrderRowViewHolder).binding.apply {
                tickerInfo.onValue(item.tickerInfo)
                side.bind(item.side)
                quantity.bind(item.quantity)
                status.bind(item.status)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderHistoryViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // attachToRoot is false because RecyclerView attaches the item view itself.
        val view = inflater.inflate(viewType, parent, false)

        val holder = when (viewType) {
            R.layout.row_simple_text -> OrderHistoryViewHolder.HeaderViewHolder(view)

            else -> OrderHistoryViewHolder.OrderRowViewHolder(view)
        }

        // Header holders get no listener, so headers do not respond to taps.
        if (holder is OrderHistoryViewHolder.OrderRowViewHolder) {

            view.setOnClickListener(
                CeiClickListener(
                    holder = holder,
                    adapter = this
                )
            )
        }

        return holder
    }
}
