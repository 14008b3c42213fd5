/*
 * Moshi adapter that reads and writes ZonedDateTime values as text in one fixed pattern, using the
 * default locale. Parse and format failures are reported to the error tracker, and a fallback
 * value is returned instead of an exception.
 */
package vc.com.guru.services.base.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import java.time.DateTimeException
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

import locale.LocaleProvider
import app.error.ErrorTracker

internal class FullDateAdapter(
  localeProvider: LocaleProvider,
  private val errorTracker: ErrorTracker
) {
  /**
   * Fractional seconds follow a colon here, and Z expects an offset without a colon, such as
   * +0100.
   */
  private val formatter =
    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss:SSSSZ", localeProvider.getDefaultLocale())

  @Synchronized
  @FromJson
  fun fromJson(date: String): ZonedDateTime? {
    return try {
      ZonedDateTime.parse(date, formatter)
    } catch (e: DateTimeParseException) {
      errorTracker.reportException(IllegalArgumentException("Failed to parse full date $date"))
      null
    }
  }

  @Synchronized
  @ToJson
  fun toJson(date: ZonedDateTime?): String {
    return try {
      // A null date is written as an empty string, not as JSON null.
      if (date != null) formatter.format(date) ?: "" else ""
    } catch (e: DateTimeException) {
      errorTracker.reportException(IllegalArgumentException("Failed to format full date $date"))
      ""
    }
  }
}
