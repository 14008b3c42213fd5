package app.watchlist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.ComponentBinding
import app.binding.DetailRowBinding
import app.binding.MultiLayoutBinding2
import app.binding.TransactionRowBinding
import app.click.ClickListener
import app.view.prepareView
import vc.com.guru.app.stockdetails.view.ChartView
import vc.com.guru.design.component.brasator.BrasatorChartFilterComponent
import vc.com.guru.design.component.brasator.BrasatorFilter

/**
 * Each holder prepares its views once, when it is created, not on every bind.
 */
sealed class WatchlistViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    class PendencyViewHolder(itemView: View): WatchlistViewHolder(itemView) {
        private val binding = ComponentBinding.bind(itemView).apply {
            prepareView(triggerCard)
        }
    }

    class BalanceViewHolder(itemView: View, val balanceCardClick: () -> Unit): WatchlistViewHolder(itemView) {
        private val binding = ComponentBinding.bind(itemView).apply {
            prepareView(balanceCard)
        }
    }

    class ProfitabilityResultViewHolder(
        itemView: View,
        val visibilityToggleAction: () -> Unit,
        private val moreInfoClick: () -> Unit
    ): WatchlistViewHolder(itemView) {
        private val binding = MultiLayoutBinding2.bind(itemView).apply {
            prepareView(walletContainer)
            // The click listener receives the whole holder, so it can reach the toggle action
            // through it.
            iconToggle.setOnClickListener(ClickListener(this@ProfitabilityResultViewHolder))
        }

        companion object {
            /**
             * Both this holder and the header holder declare view type 0, so the view type alone
             * cannot tell them apart.
             */
            const val viewType = 0
        }
    }

    class ProfitabilityChartViewHolder(
        private val binding: DetailRowBinding,
        private val chartSelectionCallback: (g9.i_2) -> Unit,
        private val brasatorFilterClick: (BrasatorFilter) -> Unit,
    ): WatchlistViewHolder(binding.root) {
        init {
            // The casts throw if the binding's content views are not a ChartView and a
            // BrasatorChartFilterComponent.
            prepareView(binding.secondContent as ChartView)
            prepareView(binding.firstContent as BrasatorChartFilterComponent)
        }
    }

    /**
     * The add click is optional and may be null.
     */
    class WatchlistHeaderViewHolder(itemView: View, private val onAddClick: (() -> Unit)?): WatchlistViewHolder(itemView) {
        private val binding = TransactionRowBinding.bind(itemView)

        companion object {
            const val viewType = 0
        }
    }
}
