package app.format2

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import locale.LocaleProvider
import time.SystemTimeProvider

class DateFormatter(private val localeProvider: LocaleProvider, private val systemTimeProvider: SystemTimeProvider) {
    fun format(localDateTime: ZonedDateTime, pattern: DatePattern): String {
        // A new formatter is built on each call, so a locale change from the provider applies to
        // the next format without recreating this class.
        return DateTimeFormatter.ofPattern(pattern.value, localeProvider.getDefaultLocale()).format(localDateTime)
    }

    /** How long ago [date] was: minutes under an hour, hours under a day, then days. */
    fun diff(date: ZonedDateTime): String {
        val minutes = Duration.between(date, systemTimeProvider.now()).toMinutes().coerceAtLeast(0)
        return when {
            minutes < 60 -> "$minutes min"
            minutes < 24 * 60 -> "${minutes / 60} h"
            else -> "${minutes / (24 * 60)} d"
        }
    }

    /** A date the forms send as yyyy-MM-dd; null when the text is not one. */
    fun stringToDate(text: String): Date? =
        try {
            SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { isLenient = false }.parse(text)
        } catch (e: ParseException) {
            null
        }
}
