/*
 * Contract for formatting decimals, whole numbers and dates into strings.
 */
package app.form

import java.util.Date

interface Formatter {
    fun formatDecimal(value: Double?, separateThousand: Boolean, removeDecimal: Boolean): String?

    fun formatDate(date: Date): String

    fun formatInteger(value: Long?): String?
}
