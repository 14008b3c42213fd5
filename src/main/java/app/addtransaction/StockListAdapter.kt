/*
 * Shows stock entries in a RecyclerView. ListAdapter diffs submitted lists with StockDiffCallback,
 * each row inflates a card layout, and the click listener receives this adapter, which holds
 * onItemClick.
 */
package app.addtransaction

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.ListAdapter
import app.binding.DetailRowBinding
import app.listener.CeiClickListener
import vc.com.guru.design.component.text.LargeText
import vc.com.guru.design.component.text.RegularText
import vc.com.guruapp.R

class StockListAdapter constructor(
    val onItemClick: (StocksListViewEntity) -> Unit,
) :
    ListAdapter<StocksListViewEntity, StockViewHolder>(StockDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockViewHolder {
        val binding = DetailRowBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.transactions_stock_item, parent, false)
        )

        // The cast requires the layout root to be a CardView; the holder then binds its own
        // DetailRowBinding over that view.
        val viewHolder = StockViewHolder(binding.rootView as CardView)

        binding.rootView.setOnClickListener(
            CeiClickListener(viewHolder, this)
        )

        return viewHolder
    }

    override fun onBindViewHolder(holder: StockViewHolder, position: Int) {
        // The ticker goes in secondContent and the company in firstContent, and the casts require
        // those views to be LargeText and RegularText.
        with(getItem(position)) {
            (holder.binding.secondContent as LargeText).onValue(ticker)
            (holder.binding.firstContent as RegularText).onValue(company)
        }
    }
}
