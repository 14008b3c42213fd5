package wallet2

import app.form.SyncStatus
import java.text.SimpleDateFormat
import vc.com.guru.wallet.SyncOuterClass
import wallet3.GetWalletCall

class WalletLoadAction(
    private val deps: WalletLoaderDeps
) {
    /**
     * Carrega a carteira.
     * Pode ser null quando o serviço não devolve carteira.
     */
    suspend operator fun invoke(): Wallet? {
        // When the service returns no wallet, the result is null rather than an empty Wallet.
        return deps.walletService.getWallet(GetWalletCall())?.let { walletRaw ->
            deps.walletMapper.run {
                // A null operationsList leaves positions null, which is distinct from an empty
                // list. An empty date gives a null updatedAt. Other dates are parsed without a
                // zone, so the default time zone applies, and a string in another shape throws
                // ParseException.
                Wallet(
                    closingBalance = walletRaw.closeBalance,
                    positions = walletRaw.operationsList?.map {
                        WalletPositionImpl(
                            ticker = it.ticker,
                            quantity = it.quantity,
                            averagePrice = it.averagePrice
                        )
                    },
                    updatedAt = walletRaw.syncState.date.takeIf { date ->
                        date.isNotEmpty()
                    }?.let { date ->
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(date)
                    },
                    syncStatus = when (walletRaw.syncState.state) {
                        // SYNCING maps to PENDING and OK maps to UPDATED.
                        SyncOuterClass.Sync.State.UNREGISTERED -> SyncStatus.UNREGISTERED
                        SyncOuterClass.Sync.State.SYNCING -> SyncStatus.PENDING
                        SyncOuterClass.Sync.State.OK -> SyncStatus.UPDATED
                        SyncOuterClass.Sync.State.INVALID -> SyncStatus.INVALID
                        SyncOuterClass.Sync.State.UNRECOGNIZED -> SyncStatus.UNRECOGNIZED
                        // A missing state is treated the same as UNRECOGNIZED.
                        null -> SyncStatus.UNRECOGNIZED
                    },
                    needsReview = walletRaw.needsReview
                )
            }
        }
    }
}
