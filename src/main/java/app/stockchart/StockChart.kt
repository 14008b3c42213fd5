/*
 * Carries one ticker's chart data: its company plus timestamp, low, high, open and close value
 * lists.
 */
package app.stockchart

import vc.com.guru.app.usecase.stock.Company
import vc.com.guru.app.usecase.stock.Ticker

data class StockChart(
    val ticker: Ticker,
    val company: Company,
    val timestampList: List<Long>,
    val lowList: List<Float>,
    val highList: List<Float>,
    val openList: List<Float>,
    val closeList: List<Float>,
)
