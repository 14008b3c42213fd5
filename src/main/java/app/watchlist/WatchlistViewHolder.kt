/*
 * Holds one view holder per watchlist row kind. Most bind their views from the item view when
 * constructed and prepare the main component with prepareView. The chart holder instead receives a
 * ready binding and prepares its views in init. Each holder keeps the callbacks given at
 * construction for later clicks or selections.
 */
package app.watchlist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.ComponentBinding
import app.binding.DetailRowBinding
import app.binding.MultiLayoutBinding2
import app.binding.TransactionRowBinding
import app.click.ClickListener
import app.view.prepareView
import com.github.mikephil.charting.data.Entry
import vc.com.guru.design.component.balance.BalanceCard
import vc.com.guru.design.component.trigger.TriggerCard
import vc.com.guru.app.stockdetails.view.ChartView
import vc.com.guru.design.component.brasator.BrasatorChartFilterComponent
import vc.com.guru.design.component.brasator.BrasatorFilter

sealed class WatchlistViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    class PendencyViewHolder(itemView: View): WatchlistViewHolder(itemView) {
        /**
         * The cast throws if the bound content view is not a TriggerCard.
         */
        val binding = ComponentBinding.bindTriggerCard(itemView).apply {
            prepareView(contentView as TriggerCard)
        }
    }

    /**
     * InvokeAction runs balanceCardClick on behalf of this holder.
     */
    class BalanceViewHolder(itemView: View, val balanceCardClick: () -> Unit): WatchlistViewHolder(itemView) {
        val binding = ComponentBinding.bindBalanceCard(itemView).apply {
            prepareView(contentView as BalanceCard)
        }
    }

    class ProfitabilityResultViewHolder(
        itemView: View,
        val onToggleClick: () -> Unit,
        val onMoreInfoClick: (() -> Unit)?
    ): WatchlistViewHolder(itemView) {
        /**
         * The fourth view is prepared, and a ClickListener built from this holder is attached to
         * the first view, which gives that listener the holder's onToggleClick and
         * onMoreInfoClick.
         */
        val binding = MultiLayoutBinding2.bindWatchlistResult(itemView).apply {
            prepareView(fourthView as View)
            (firstView as View).setOnClickListener(ClickListener(this@ProfitabilityResultViewHolder))
        }

        companion object {
            const val viewType = 0
        }
    }

    /**
     * Unlike the other holders, this one takes an existing binding, and its item view is
     * binding.root.
     */
    class ProfitabilityChartViewHolder(
        val binding: DetailRowBinding,
        val chartSelectionCallback: (Entry?) -> Unit,
        val brasatorFilterClick: (BrasatorFilter) -> Unit,
    ): WatchlistViewHolder(binding.root) {
        init {
            // The casts throw if the binding's content views are not a ChartView and a
            // BrasatorChartFilterComponent.
            prepareView(binding.secondContent as ChartView)
            prepareView(binding.firstContent as BrasatorChartFilterComponent)
        }
    }

    /**
     * onAddClick is nullable, so the header can be built with no add action.
     */
    class WatchlistHeaderViewHolder(itemView: View, val onAddClick: (() -> Unit)?): WatchlistViewHolder(itemView) {
        val binding = TransactionRowBinding.bindWatchlistHeader(itemView)

        companion object {
            const val viewType = 0
        }
    }
}
