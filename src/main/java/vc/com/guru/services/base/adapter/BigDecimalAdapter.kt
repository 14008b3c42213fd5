/*
 * Moshi adapter that converts between JSON strings and BigDecimal, reporting unparseable input
 * instead of throwing.
 */
package vc.com.guru.services.base.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import java.math.BigDecimal

import app.error.ErrorTracker

internal class BigDecimalAdapter(private val errorTracker: ErrorTracker) {

  @FromJson
  fun fromJson(string: String): BigDecimal? {
    return try {
      BigDecimal(string)
    } catch (e: NumberFormatException) {
      errorTracker.reportException(IllegalArgumentException("Failed to parse BigDecimal $string"))
      null
    }
  }

  @ToJson
  fun toJson(value: BigDecimal) = value.toString()
}
