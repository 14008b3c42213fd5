/*
 * Models what the stock chart area shows: a loading or error state with no data, the chart's view
 * entity once loaded, or candle statistics.
 */
package stockdetails.ui

import app.ticker.BaseEntityTextView
import vc.com.guru.app.stockdetails.view.ChartView

sealed class ChartState {
    object Loading : ChartState()
    data class ChartDataLoaded(val chartViewEntity: ChartView.ViewEntity) : ChartState()
    /**
     * Holds four label and value text pairs, for open, close, max and min.
     */
    data class CandleStatsLoaded(
        val openLabel: BaseEntityTextView.ViewEntity,
        val openValue: BaseEntityTextView.ViewEntity,
        val closeLabel: BaseEntityTextView.ViewEntity,
        val closeValue: BaseEntityTextView.ViewEntity,
        val maxLabel: BaseEntityTextView.ViewEntity,
        val maxValue: BaseEntityTextView.ViewEntity,
        val minLabel: BaseEntityTextView.ViewEntity,
        val minValue: BaseEntityTextView.ViewEntity
    ) : ChartState()

    object Error : ChartState()
}
