/*
 * Routes list-row clicks in one of two forms: a holder with its adapter, resolved by the adapter's
 * type when clicked, or a fixed callback with a fixed item.
 */
package app.listener

import app.addtransaction.BrokerAdapter
import app.addtransaction.StockListAdapter
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.orderhistory.OrderHistoryAdapter
import app.positiondetails.TransactionListAdapter
import app.orderhistory.OrderHistoryItem
import app.research.ResearchAdapter
import carousel.CarrouselAdapter

/**
 * A list row's click: the row's item is found through its holder when the click happens and is handed to
 * the adapter's callback. A row that has left the list does nothing. Built with a callback and an item,
 * the click hands that item to the callback.
 */
class CeiClickListener private constructor(
    private val holder: RecyclerView.ViewHolder?,
    private val adapter: RecyclerView.Adapter<*>?,
    private val callback: ((Any?) -> Unit)?,
    private val item: Any?
) : View.OnClickListener {
    /**
     * Holder form: the position is read at click time, so a row that has moved still reaches its
     * current item.
     */
    constructor(holder: RecyclerView.ViewHolder, adapter: RecyclerView.Adapter<*>) : this(holder, adapter, null, null)

    /**
     * The Nothing parameter accepts any one-argument lambda; after the unchecked cast, an item of
     * the wrong type fails only when the lambda runs.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(callback: (Nothing) -> Unit, item: Any?) : this(null, null, callback as (Any?) -> Unit, item)

    override fun onClick(view: View?) {
        // A callback, when present, wins and gets the stored item, even a null one.
        if (callback != null) return callback.invoke(item)
        val holder = holder ?: return
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        // Adapter types not listed here ignore the click, and order-history rows that are not item
        // states do nothing.
        when (adapter) {
            is ResearchAdapter -> adapter.onItemClicked(adapter.currentList[position].contentId)
            is CarrouselAdapter -> adapter.currentList[position].let { it.click(it.link) }
            is OrderHistoryAdapter -> (adapter.currentList[position] as? OrderHistoryItem.ItemViewState)?.let { adapter.onItemSelected(it.contentId) }
            is BrokerAdapter -> adapter.onItemClick(adapter.currentList[position])
            is StockListAdapter -> adapter.onItemClick(adapter.currentList[position])
            is TransactionListAdapter -> adapter.onItemClick(adapter.currentList[position])
        }
    }
}
