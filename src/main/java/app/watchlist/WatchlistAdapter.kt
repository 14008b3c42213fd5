/*
 * Shows watchlist tickers in a RecyclerView, optionally followed by an extra add row, and supports
 * drag reordering and item clicks through ItemTouchAdapter. submitList appends a DummyLastItem
 * when showAddRow is set, and getItemViewType picks the add layout for the last position.
 * onCreateViewHolder then inflates that layout id as the view type. Moves are reported to
 * moveItemListener as they happen, and dragFinishedListener is called once the drag ends.
 */
package app.watchlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.click.ClickListener
import app.flow.ViewUtils
import app.listener.CeiClickListener
import app.stockchart.ui.ChartItemDiffCallback
import app.touch.ItemTouchAdapter
import app.touch.ItemTouchViewHolder
import app.util3.hide
import app.util3.show
import com.bumptech.glide.Glide
import vc.com.guruapp.R

class WatchlistAdapter(
    private val clickListener: (WatchlistItemViewEntity) -> Unit,
    private val moveItemListener: (from: Int, to: Int) -> Unit,
    private val dragFinishedListener: (() -> Unit)?,
    private val itemClickListener: ((WatchlistItemViewEntity) -> Unit)?,
    val onAddClick: (() -> Unit)? = null,
    private val showAddRow: Boolean = true
) : ListAdapter<WatchlistItem, StockViewHolder>(ChartItemDiffCallback()),
    ItemTouchAdapter {

    override fun onMove(fromPosition: Int, toPosition: Int): Boolean {
        // Rejects out-of-range or same-position moves, so the listener only sees valid pairs; e.g.
        // with itemCount 4, moving 1 to 3 is accepted but 1 to 4 returns false.
        return if (fromPosition >= 0 && fromPosition < itemCount && toPosition >= 0 && toPosition < itemCount && fromPosition != toPosition) {
            notifyItemMoved(fromPosition, toPosition)
            moveItemListener(fromPosition, toPosition)
            true
        } else {
            false
        }
    }

    override fun onClearView(viewHolder: ItemTouchViewHolder?) {
        dragFinishedListener?.invoke()
    }

    override fun onItemClicked(position: Int) {
        val item = getItem(position)
        // The position must hold a ticker row, since the item is cast to WatchlistItemViewEntity.
        itemClickListener?.invoke(item as WatchlistItemViewEntity)
    }

    /**
     * With showAddRow on, the last position is the appended DummyLastItem; for 5 tickers,
     * itemCount is 6 and position 5 gets the add layout.
     */
    override fun getItemViewType(position: Int): Int =
        if (showAddRow && itemCount - 1 == position) R.layout.row_watchlist_add else R.layout.row_watchlist

    override fun onBindViewHolder(holder: StockViewHolder, position: Int) {
        when (holder) {
            is StockViewHolder.AddStockViewHolder -> {
                if (itemCount > 0) {
                    holder.binding.root.show()
                } else {
                    holder.binding.root.hide()
                }
            }
            is StockViewHolder.TickerViewHolder -> {
                val item = getItem(position) as WatchlistItemViewEntity
                // True for the last position. With showAddRow on, that position is the add row, so
                // here it only holds when showAddRow is false, and the last ticker then gets the
                // rounded-bottom background.
                val isHiddenItem = itemCount - 1 == position
                holder.binding.apply {
                    tickerTitle.bind(item.tickerTitleViewEntity)
                    tickerSubtitle.bind(item.tickerSubtitleViewEntity)
                    highlightValue.bind(item.highlightValueViewEntity)
                    variation.bind(item.smallTitleViewEntity)
                }
                holder.itemView.setOnClickListener(CeiClickListener(clickListener, item))
                // The auction label is bound only when its entity exists; the visibility below
                // depends on showAuction alone.
                item.auctionViewEntity?.let {
                    holder.binding.auctionLabel.bind(it)
                }
                if (item.showAuction) {
                    holder.binding.variation.hide()
                    holder.binding.auctionLabel.show()
                } else {
                    holder.binding.auctionLabel.hide()
                    holder.binding.variation.show()
                }
                holder.binding.stockImage.render(item.stockImage)

                if (isHiddenItem) {
                    holder.binding.root.background =
                        ViewUtils.getDrawable(
                            holder.itemView,
                            R.drawable.selectable_bottom_round_background
                        )
                } else {
                    holder.binding.root.background =
                        ViewUtils.getDrawable(
                            holder.itemView,
                            R.drawable.round_overlay_background
                        )
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: StockViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A non-empty payload means a partial update, so only alpha is reset to fully opaque
        // instead of rebinding.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            holder.itemView.alpha = 1f
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // The view type is a layout id from getItemViewType, so it is inflated directly; any
        // unknown id still gets a ticker holder.
        val viewHolder = when (viewType) {
            R.layout.row_watchlist_add -> {
                val viewHolder = StockViewHolder.AddStockViewHolder(view)
                view.setOnClickListener(ClickListener(this))
                viewHolder
            }
            R.layout.row_watchlist -> StockViewHolder.TickerViewHolder(view)
            else -> StockViewHolder.TickerViewHolder(view)
        }
        return viewHolder
    }

    override fun onViewRecycled(holder: StockViewHolder) {
        if (holder is StockViewHolder.TickerViewHolder) {
            try {
                // Cancels any pending Glide load into the recycled image so it cannot land in a
                // reused row.
                Glide.with(holder.binding.stockImage).clear(holder.binding.stockImage)
            } catch (illegalStateException: IllegalArgumentException) {
                // Nothing to clear
            }
        }
    }

    override fun submitList(list: MutableList<WatchlistItem>?) {
        if (list != null && showAddRow) {
            // Appends a DummyLastItem holding the list size, which becomes the add row; a null
            // list passes through unchanged.
            super.submitList(list + DummyLastItem(list.size, "add"))
        } else {
            super.submitList(list)
        }
    }

}
