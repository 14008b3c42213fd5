/*
 * Pairs a profit line chart's view data with its period filter bar, as built by buildProfitChart.
 */
package app.watchlist

import vc.com.guru.app.stockdetails.view.ChartView
import vc.com.guru.design.component.brasator.BrasatorChartFilterComponent

data class ProfitChart(
    val chartView: ChartView.ViewEntity,
    val brasatorChartFilter: BrasatorChartFilterComponent.ChartFilterEntity
)
