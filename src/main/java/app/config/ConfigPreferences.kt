/*
 * Gives PreferenceStore a private SharedPreferences file that is opened lazily on the first
 * getPreferences call and reused afterwards.
 */
package app.config

import android.content.Context
import android.content.SharedPreferences
import app.api.PreferenceStore

class ConfigPreferences(private val context: Context) : PreferenceStore() {
    private val sharedPreferences by lazy {
        context.getSharedPreferences(
            "CONFIG_PREFERENCES",
            Context.MODE_PRIVATE
        )
    }

    override fun getPreferences(): SharedPreferences {
        return sharedPreferences
    }
}
