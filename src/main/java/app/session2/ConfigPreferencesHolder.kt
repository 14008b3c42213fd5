package app.session2

import app.config.ConfigPreferences

/**
 * Wraps ConfigPreferences so it can be handed around as its own type.
 */
class ConfigPreferencesHolder(
        val configPreferences: ConfigPreferences)
