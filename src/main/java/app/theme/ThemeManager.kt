package app.theme

import android.content.Context
import android.content.SharedPreferences
import app.api.PreferenceStore
import app.nightmode.NightModeController
import app.res.ThemeMode

class ThemeManager(
    private val context: Context
) : PreferenceStore() {

    private val preferenceListener = ThemeChangeListener(this)
    /**
     * Listener is registered once, on first access, so a change is never heard before any read.
     */
    private val sharedPreferences by lazy {
        context.getSharedPreferences("app-preferences", Context.MODE_PRIVATE).apply {
            registerOnSharedPreferenceChangeListener(preferenceListener)
        }
    }

    override fun getPreferences(): SharedPreferences = sharedPreferences

    fun getTheme(): ThemeMode {
        // A missing or unknown value falls back to following the system.
        return when (getPreferences().getString("theme-key", "")) {
            "light" -> ThemeMode.Light
            "dark" -> ThemeMode.Dark
            else -> ThemeMode.System
        }
    }

    /**
     * Pushes the stored choice to the night mode controller; called again whenever the theme key
     * changes.
     */
    fun applyTheme() {
        // night modes: -1 follows the system, 1 is light, 2 is dark
        when (getTheme()) {
            ThemeMode.System -> NightModeController.setNightMode(-1)
            ThemeMode.Light -> NightModeController.setNightMode(1)
            ThemeMode.Dark -> NightModeController.setNightMode(2)
        }

    }
}
