/*
 * Sends exceptions, log lines and a user id to Firebase Crashlytics, dropping cancellation
 * exceptions because they mark stopped work rather than failures.
 */
package app.error

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.CancellationException

class ErrorTracker {
    fun reportException(exception: Throwable) {
        if (exception is CancellationException) {
            return
        }
        FirebaseCrashlytics.getInstance().recordException(exception)
    }

    fun logMessage(log : String) {
        // Crashlytics attaches these breadcrumb lines to the next recorded report.
        FirebaseCrashlytics.getInstance().log(log)
    }

    fun setCustomerKey(key: String) {
        FirebaseCrashlytics.getInstance().setUserId(key)
    }
}
