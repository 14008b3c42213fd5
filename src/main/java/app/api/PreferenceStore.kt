/*
 * Reads and writes strings in the SharedPreferences a subclass supplies, returning null for absent
 * keys; syncCommit picks a blocking commit over a background apply.
 */
package app.api

import android.content.SharedPreferences

abstract class PreferenceStore {
    abstract fun getPreferences(): SharedPreferences

    fun getString(key: String): String? = getPreferences().getString(key, null)

    fun putString(key: String, value: String?, syncCommit: Boolean) {
        if (syncCommit) {
            getPreferences().edit().putString(key, value).commit()
        } else {
            getPreferences().edit().putString(key, value).apply()
        }
    }
}
