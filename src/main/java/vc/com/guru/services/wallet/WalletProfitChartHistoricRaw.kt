/*
 * Chart history from JSON, held as four separate lists of timestamps and values.
 */
package vc.com.guru.services.wallet

import androidx.annotation.Keep

@Keep
data class WalletProfitChartHistoricRaw(
    val timestamp: List<Long>,
    val result: List<Double>,
    val profitability: List<Double>,
    val balance: List<Double>
)
