package app.format2

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import locale.LocaleProvider
import time.SystemTimeProvider

internal class DateFormatter(private val localeProvider: LocaleProvider, private val systemTimeProvider: SystemTimeProvider) {
    fun format(localDateTime: ZonedDateTime, pattern: DatePattern): String {
        // A new formatter is built on each call, so a locale change from the provider applies to
        // the next format without recreating this class.
        return DateTimeFormatter.ofPattern(pattern.value, localeProvider.getLocale()).format(localDateTime)
    }

}
