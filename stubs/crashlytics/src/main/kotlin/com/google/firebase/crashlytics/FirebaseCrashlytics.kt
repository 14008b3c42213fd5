// Stand-in for Firebase Crashlytics (not served by the registries here): only the members the app calls.
// Reports and breadcrumbs go to the Android log instead of a crash-reporting service.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {
    fun recordException(throwable: Throwable) {
        Log.w(TAG, "non-fatal", throwable)
    }

    fun log(message: String) {
        Log.i(TAG, message)
    }

    /**
     * Only logs the identifier; nothing keeps it for later reports.
     */
    fun setUserId(identifier: String) {
        Log.i(TAG, "user $identifier")
    }

    companion object {
        private const val TAG = "FirebaseCrashlytics"
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
