package session

import android.content.Context
import android.content.SharedPreferences
import app.api.PreferenceStore
import app.error.ErrorTracker

class SessionStore(context: Context, private val errorTracker: ErrorTracker) : PreferenceStore() {

    private val preferences: SharedPreferences =
        context.getSharedPreferences("session-prefs", Context.MODE_PRIVATE)

    override fun getPreferences(): SharedPreferences = preferences

    /**
     * Each getter reads a single key from the session preferences.
     */
    fun getCustomerCode(): String? = getString2("customer-code")

    fun getCustomerEmail(): String? = getString2("customer-email")

    fun getRefreshToken(): String? = getString2("refresh-token")

    fun getUserToken(): String? = getString2("user-token")

    fun putCustomerCode(value: String) = putString2("customer-code", value, true)

    fun putRefreshToken(value: String) = putString2("refresh-token", value, true)

    fun putUserToken(value: String) = putString2("user-token", value, true)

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
