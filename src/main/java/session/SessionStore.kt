package session

import android.content.Context
import android.content.SharedPreferences
import app.api.PreferenceStore
import app.error.ErrorTracker

class SessionStore(context: Context, private val errorTracker: ErrorTracker) : PreferenceStore() {

    override val preferences: SharedPreferences =
        context.getSharedPreferences("session-prefs", Context.MODE_PRIVATE)

    /**
     * Each getter reads a single key from the session preferences.
     */
    fun getCustomerCode(): String = getString("customer-code")

    fun getCustomerEmail(): String = getString("customer-email")

    fun getRefreshToken(): String = getString("refresh-token")

    fun getUserToken(): String = getString("user-token")

    /**
     * The customer email is not removed, so it remains after the session is cleared.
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
