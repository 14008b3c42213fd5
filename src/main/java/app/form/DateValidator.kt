/*
 * A closed set of singleton date checks behind one validate method. Four of the five read the
 * current instant at call time, so the same date can pass now and fail later.
 */
package app.form

import java.util.Calendar
import java.util.Date

sealed class DateValidator {
    abstract fun validate(date: Date): Boolean

    object PastDate : DateValidator() {
        override fun validate(date: Date): Boolean {
            return date.before(Date())
        }
    }

    object FutureDate : DateValidator() {
        override fun validate(date: Date): Boolean {
            return date.after(Date())
        }
    }

    object PastDateAfter1900 : DateValidator() {
        override fun validate(date: Date): Boolean {
            // Both bounds are exclusive, so a date equal to the 1900 bound, or to the current
            // instant, fails.
            val min1900 = Calendar.getInstance().apply { set(1900, 1, 1) }.time
            return date.after(min1900) && date.before(Date())
        }
    }

    object AnyDate : DateValidator() {
        override fun validate(date: Date): Boolean {
            return true
        }
    }

    /**
     * Valida que a data informada corresponde a um adulto (>= 18 anos).
     */
    object AdultBirthDate : DateValidator() {
        override fun validate(date: Date): Boolean {
            val minAdultDate = Calendar.getInstance().apply {
                set(Calendar.YEAR, get(Calendar.YEAR) - 18)
            }.time
            // A birth date exactly eighteen years before the current instant passes because
            // equality counts; one a second later fails.
            return date.compareTo(minAdultDate) <= 0
        }
    }
}
