/*
 * Persists the customer code, email, refresh token and user token in a private SharedPreferences
 * file named session-prefs. Reads and writes go through the PreferenceStore getString and
 * putString helpers. clearSession edits the same file directly and then logs the invalidation
 * through ErrorTracker.
 */
package session

import android.content.Context
import android.content.SharedPreferences
import app.api.PreferenceStore
import app.error.ErrorTracker

class SessionStore(context: Context, private val errorTracker: ErrorTracker) : PreferenceStore() {

    /**
     * The instance is created once, and both getPreferences and clearSession use it, so helper
     * reads and direct edits act on the same file.
     */
    private val preferences: SharedPreferences =
        context.getSharedPreferences("session-prefs", Context.MODE_PRIVATE)

    override fun getPreferences(): SharedPreferences = preferences

    fun getCustomerCode(): String? = getString("customer-code")

    fun getCustomerEmail(): String? = getString("customer-email")

    fun getRefreshToken(): String? = getString("refresh-token")

    fun getUserToken(): String? = getString("user-token")

    fun putCustomerCode(value: String) = putString("customer-code", value, true)

    fun putRefreshToken(value: String) = putString("refresh-token", value, true)

    fun putUserToken(value: String) = putString("user-token", value, true)

    /**
     * customer-email is not among the removed keys, so it remains after the session is cleared.
     */
    fun clearSession() {
        preferences.edit()
            .remove("user-token")
            .remove("customer-code")
            .remove("refresh-token")
            .commit()
        errorTracker.logMessage("invalidated session")
    }
}
