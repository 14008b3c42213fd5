/*
 * Writes every header of a response to the debug log under the tag HeaderLogger.
 */
package app.api

import android.util.Log
import okhttp3.Headers

/**
 * Logs the headers of each API response.
 */
object HeaderLogger {
    fun log(headers: Headers) {
        Log.d("HeaderLogger", headers.toString())
    }
}
