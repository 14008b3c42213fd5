/*
 * Defines the watchlist row models, each subtype fixing through the shared layoutId the layout
 * resource it is drawn with.
 */
package app.watchlist

import app.imagesource.ImageSource
import vc.com.guru.design.component.balance.BalanceCard
import vc.com.guru.design.component.trigger.TriggerCard
import vc.com.guru.design.component.wallet.WalletPosition
import vc.com.guruapp.R

/**
 * Each subtype passes its own constant layout, so a given row kind always maps to the same
 * layoutId.
 */
sealed class WatchlistItem2(val layoutId: Int) {
    data class ProfitabilityResultItem(val iconToggle: ImageSource, val walletCard: WalletPosition.ViewEntity): WatchlistItem2(R.layout.watchlist_result)
    /**
     * profitChart may be null, so the row can exist before chart data is present.
     */
    data class ProfitabilityChartItem(val profitChart: ProfitChart?): WatchlistItem2(R.layout.watchlist_chart)
    data class PendencyItem(val triggerCard: TriggerCard.TriggerCardState): WatchlistItem2(R.layout.watchlist_pendency)
    /**
     * The card defaults to null, so a balance row can be created before any balance is known.
     */
    data class BalanceItem(val balanceCard: BalanceCard.ViewEntity? = null): WatchlistItem2(R.layout.watchlist_bank_account)
    data class WatchlistHeaderItem(val listData: ListData): WatchlistItem2(R.layout.watchlist_header)
}
