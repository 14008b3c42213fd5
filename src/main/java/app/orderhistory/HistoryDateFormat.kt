/*
 * Wraps the date formatter used for the order history headers.
 */
package app.orderhistory

import app.format2.DateFormatter

class HistoryDateFormat(
    val dateFormat: DateFormatter
)
