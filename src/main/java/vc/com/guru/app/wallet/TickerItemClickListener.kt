/*
 * Handles a tap on a wallet table row: it logs the tap, then opens position details for the
 * matching asset.
 */
package vc.com.guru.app.wallet

import app.flow.LiveDataUtils
import app.wallet.tasks.WalletEffect
import vc.com.guru.app.usecase.stock.Ticker
import wallet.WalletTableViewItemEntity

class TickerItemClickListener(private val fragment: WalletFragment) : (WalletTableViewItemEntity) -> Unit {

    override fun invoke(walletTableViewItemEntity: WalletTableViewItemEntity) {
        fragment.eventLogger.trackTap("position_operation_history", "wallet")
        // The tap is tracked above in every case; if getAssets returns null or no positionLabel
        // equals the row's contentId, no effect is posted.
        fragment.viewModel.walletPolling.getAssets(true)?.find { it.positionLabel == walletTableViewItemEntity.contentId }
            ?.also { ticker ->
                LiveDataUtils.postEvent(fragment.viewModel.events, WalletEffect.OpenPositionDetailsEffect(Ticker(ticker.positionLabel)))
            }
    }

}
