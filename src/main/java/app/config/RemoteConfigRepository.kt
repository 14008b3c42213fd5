/*
 * Serves config values from two places. getAllConfigs and fetchAndActivate go to the
 * FirebaseRemoteConfig singleton, while getBoolean, getInt and setBoolean touch only the local
 * ConfigPreferences file, never the remote values.
 */
package app.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

class RemoteConfigRepository(
    private val configService: ConfigErrorReporter,
    val configPreferences: ConfigPreferences
) {
    fun getAllConfigs(): Map<String, FirebaseRemoteConfigValue> {
        return FirebaseRemoteConfig.getInstance().all
    }

    /** A failed fetch completes too, so callers go on with the values they have. */
    fun fetchAndActivate(callback: (Boolean) -> Unit) {
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener { callback(it.isSuccessful) }
    }

    fun getBoolean(key: String, default: Boolean): Boolean {
        return configPreferences.getPreferences().getBoolean(key, default)
    }

    /**
     * A missing key reads as 0, because this method takes no default.
     */
    fun getInt(key: String): Int {
        return configPreferences.getPreferences().getInt(key, 0)
    }

    fun setBoolean(key: String, value: Boolean) {
        // apply returns before the value reaches disk, but reads in the same process see it at
        // once.
        configPreferences.getPreferences().edit().putBoolean(key, value).apply()
    }
}
