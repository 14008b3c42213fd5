package app.stockchart

/**
 * Each object maps one-to-one onto a ChartRangeOption in StockChartUseCase.
 */
sealed class ChartRange {
    /** The range itself, as callers written against the objects' Java INSTANCE name it. */
    val instance: ChartRange get() = this

    object DayRange: ChartRange()
    object WeekRange: ChartRange()
    object MonthRange: ChartRange()
    object YearRange: ChartRange()
    object ThreeMonthRange: ChartRange()
    object SixMonthRange: ChartRange()
    object AllRange: ChartRange()
}
