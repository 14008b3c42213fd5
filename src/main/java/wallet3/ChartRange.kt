package wallet3

/**
 * Each label is a fixed short code; None has an empty label.
 */
sealed class ChartRange(val label: String) {
    object None : ChartRange("")
    object OneMonth : ChartRange("1m")
    object ThreeMonths : ChartRange("3m")
    object OneYear : ChartRange("1a")
    object YearToDate : ChartRange("ytd")
    object All : ChartRange("all")
}
