package app.stockchart

/**
 * Each object maps one-to-one onto a ChartRangeOption in StockChartUseCase.
 */
sealed class ChartRange {
    object DayRange: ChartRange()
    object WeekRange: ChartRange()
    object MonthRange: ChartRange()
    object YearRange: ChartRange()
    object ThreeMonthRange: ChartRange()
    object AllRange: ChartRange()
}
