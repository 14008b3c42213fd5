package app.session2

import app.config.ConfigPreferences

/**
 * Wraps ConfigPreferences so it can be handed around as its own type.
 */
class ConfigPreferencesHolder(
        val configPreferences: ConfigPreferences) {
    /** Turns the biometric app lock on or off; the lock observer reads the same key. */
    operator fun invoke(enabled: Boolean) {
        configPreferences.getPreferences().edit().putBoolean("bio-auth-key", enabled).apply()
    }
}
