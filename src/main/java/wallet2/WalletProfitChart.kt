/*
 * Holds time, result, profitability and balance series plus positions.
 */
package wallet2

import vc.com.guru.app.usecase.stock.Ticker

data class WalletProfitChart(
    val timestamps: List<Long>,
    val result: List<Double>,
    val profitability: List<Double>,
    val balance: List<Double>,
    val positions: List<WalletPosition>,
    val qtdPoints: Int?
) {
    /**
     * Computed once at construction in position order, e.g. two positions give two tickers.
     */
    val tickers: List<Ticker> = positions.map { it.ticker }
}
