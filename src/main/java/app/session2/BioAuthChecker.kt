/*
 * Reads the stored "bio-auth-key" flag, the key ConfigPreferencesHolder writes, and treats an
 * unset key as false.
 */
package app.session2

import app.config.ConfigPreferences

class BioAuthChecker(val configPreferences: ConfigPreferences) {

    fun isBioAuthEnabled(): Boolean {
        val prefs = configPreferences.getPreferences()
        return prefs.getBoolean("bio-auth-key", false)
    }

}
