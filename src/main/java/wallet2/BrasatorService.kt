package wallet2

import app.theme.DispatcherProvider
import kotlinx.coroutines.withContext
import lists.takePoints
import vc.com.guru.app.usecase.stock.Ticker
import vc.com.guru.design.component.brasator.BrasatorFilter
import vc.com.guru.services.wallet.WalletStatsRaw
import wallet3.WalletRepository

class BrasatorService(
    val dispatcher: DispatcherProvider,
    val walletStatsRepository: WalletRepository
) {
    /**
     * Dados de estatística da carteira de investimentos por período.
     * Esse mapa salva o cache de todas as buscas do usuário e persiste até
     * o fim do processo.
     */
    val statsByPeriod = mutableMapOf<BrasatorFilter, WalletProfitChart>()

    suspend fun getStats(period: BrasatorFilter) = withContext(dispatcher.io()) { BrasatorFetchAction(period, this@BrasatorService)() }

    /**
     * All four historic series go through takePoints with the same qtdPoints, which is also stored
     * on the chart. For example, with qtdPoints 30, each series is cut by takePoints(30).
     */
    fun mapStats(stats: WalletStatsRaw) = WalletProfitChart(
        timestamps = stats.historic.timestamp.takePoints(stats.qtdPoints),
        result = stats.historic.result.takePoints(stats.qtdPoints),
        profitability = stats.historic.profitability.takePoints(stats.qtdPoints),
        balance = stats.historic.balance.takePoints(stats.qtdPoints),
        positions = stats.wallet.position.map {
            // Each position keeps only its ticker, wrapped as a Ticker, and its quantity.
            WalletPosition(
                ticker = Ticker(it.ticker),
                quantity = it.quantity
            )
        },
        qtdPoints = stats.qtdPoints
    )
}
