/*
 * Defines the chart ranges with their short labels and maps each filter of the design component
 * onto one of them.
 */
package wallet3

import vc.com.guru.design.component.brasator.BrasatorFilter

sealed class ChartRange(val label: String) {
    object None : ChartRange("")
    object OneMonth : ChartRange("1m")
    object ThreeMonths : ChartRange("3m")
    object OneYear : ChartRange("1a")
    object YearToDate : ChartRange("ytd")
    object All : ChartRange("all")
}

fun BrasatorFilter.toChartRange(): ChartRange = when (this) {
    // The one-day filter has no range of its own and maps to None, whose label is empty.
    BrasatorFilter.OneDay -> ChartRange.None
    BrasatorFilter.OneMonth -> ChartRange.OneMonth
    BrasatorFilter.ThreeMonths -> ChartRange.ThreeMonths
    BrasatorFilter.OneYear -> ChartRange.OneYear
    BrasatorFilter.YearToDate -> ChartRange.YearToDate
    BrasatorFilter.AllPeriod -> ChartRange.All
}
