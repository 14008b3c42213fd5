/*
 * Each value is sent verbatim as the chart request's range query, so the spellings must match the
 * server's.
 */
package kp

/**
 * The chart periods the market data service serves, by the value of its "range" query.
 */
enum class ChartRangeOption(val value: String) {
    DayRange("1d"),
    WeekRange("1w"),
    MonthRange("1m"),
    ThreeMonthRange("3m"),
    SixMonthRange("6m"),
    YearRange("1y"),
    AllRange("all"),
}
