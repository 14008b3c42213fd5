/*
 * Closed set of date and time format strings; each object holds one pattern that a formatter uses
 * as is.
 */
package app.format2

sealed class DatePattern(val value: String) {
    object TimePattern : DatePattern("HH:mm")
    object ShortDatePattern : DatePattern("dd/MM/yyyy")
    object LongDatePattern : DatePattern("dd 'de' MMMM yyyy")
    object MonthYearPattern : DatePattern("MM/yyyy")
    object StandaloneMonthYearPattern : DatePattern("LLLL yyyy")
    object IsoDatePattern : DatePattern("yyyy-MM-dd")
}
