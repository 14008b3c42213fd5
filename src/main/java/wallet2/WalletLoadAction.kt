/*
 * Loads the wallet through WalletServiceClient with a deadline and turns the protobuf Wallet reply
 * into the app's Wallet: balance, positions, sync date, sync status and review flag. Each known
 * sync state maps one to one onto SyncStatus.
 */
package wallet2

import app.form.SyncStatus
import java.text.SimpleDateFormat
import vc.com.guru.wallet.SyncOuterClass
import vc.com.guru.wallet.WalletOuterClass
import wallet3.GetWalletCall

class WalletLoadAction(
    private val deps: WalletLoaderDeps
) {
    /**
     * Carrega a carteira.
     * Pode ser null quando o serviço não devolve carteira.
     */
    suspend operator fun invoke(): Wallet? {
        // A null reply yields null; run makes walletMapper the receiver while the Wallet is built.
        return (deps.walletService.executeWithDeadline(GetWalletCall) as WalletOuterClass.Wallet?)?.let { walletRaw ->
            deps.walletMapper.run {
                // An empty sync date becomes null; otherwise it is parsed as
                // year-month-day'T'hour:minute:second in the default time zone, and a malformed
                // value throws ParseException.
                Wallet(
                    amount = walletRaw.closeBalance,
                    items = walletRaw.operationsList?.map {
                        WalletPositionImpl(
                            ticker = it.ticker,
                            quantity = it.quantity,
                            averagePrice = it.averagePrice
                        )
                    },
                    date = walletRaw.syncState.date.takeIf { date ->
                        date.isNotEmpty()
                    }?.let { date ->
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(date)
                    },
                    status = when (walletRaw.syncState.state) {
                        SyncOuterClass.Sync.State.UNREGISTERED -> SyncStatus.UNREGISTERED
                        SyncOuterClass.Sync.State.PENDING -> SyncStatus.PENDING
                        SyncOuterClass.Sync.State.UPDATED -> SyncStatus.UPDATED
                        SyncOuterClass.Sync.State.INVALID -> SyncStatus.INVALID
                        SyncOuterClass.Sync.State.UNRECOGNIZED -> SyncStatus.UNRECOGNIZED
                        // A null state counts as UNRECOGNIZED.
                        null -> SyncStatus.UNRECOGNIZED
                    },
                    needsReview = walletRaw.needsReview
                )
            }
        }
    }
}
