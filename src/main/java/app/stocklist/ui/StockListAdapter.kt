/*
 * Shows stock rows in a RecyclerView, diffed by StockItemDiffCallback. Each bind looks up the
 * title, subtitle and check box in the row_stock layout and fills them from the item. It also sets
 * fresh listeners, so the check box sends the item to checkClickListener and a tap on the row
 * sends it to itemClickListener.
 */
package app.stocklist.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vc.com.guru.app.stocklist.view.StockListSubtitle
import vc.com.guru.app.stocklist.view.StockListTitle
import vc.com.guruapp.R

class StockListAdapter(private val checkClickListener:(StockItemViewEntity) -> Unit,
                       private val itemClickListener:(StockItemViewEntity) -> Unit)
    : ListAdapter<StockItemViewEntity, StockListAdapter.StockViewHolder>(StockItemDiffCallback()){

    override fun onBindViewHolder(holder: StockViewHolder, position: Int) {
        val item = getItem(position)
        val title : StockListTitle = holder.itemView.findViewById(R.id.stockTitle) as StockListTitle
        val subtitle : StockListSubtitle = holder.itemView.findViewById(R.id.stockSubtitle) as StockListSubtitle
        val checkBox : CheckBox = holder.itemView.findViewById(R.id.checkBox) as CheckBox

        title.setText(item.titleViewEntity)
        subtitle.setText(item.subtitleViewEntity)

        // The check box state comes only from the item, so a recycled row shows this item's value,
        // not the previous one.
        checkBox.isChecked = item.isSelected

        // New listeners on each bind capture this position's item and replace those left from the
        // row's earlier item.
        checkBox.setOnClickListener(StockItemClickListener(checkClickListener, item, StockItemClickListener.CLICK_TYPE_CHECK))
        holder.itemView.run {
            setOnClickListener(StockItemClickListener(itemClickListener, item, StockItemClickListener.CLICK_TYPE_ROW))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.row_stock, parent, false)
        return StockViewHolder(view)
    }
    class StockViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
