/*
 * Stores the chosen theme in the app-preferences file and applies it as AppCompat's default night
 * mode. The theme setter writes the preference, and ThemeChangeListener then calls applyTheme when
 * that key changes.
 */
package app.theme

import android.content.Context
import android.content.SharedPreferences
import app.api.PreferenceStore
import androidx.appcompat.app.AppCompatDelegate
import app.res.ThemeMode

class ThemeManager(
    private val context: Context
) : PreferenceStore() {

    /**
     * This is kept in a field because SharedPreferences holds change listeners only weakly.
     */
    private val preferenceListener = ThemeChangeListener(this)
    /**
     * The listener is registered only on the first access of this property, so changes made before
     * then are not reported.
     */
    private val sharedPreferences by lazy {
        context.getSharedPreferences("app-preferences", Context.MODE_PRIVATE).apply {
            registerOnSharedPreferenceChangeListener(preferenceListener)
        }
    }

    override fun getPreferences(): SharedPreferences = sharedPreferences

    var theme: ThemeMode
        get() {
            // An unset key, or the "other" string written for System, falls through to
            // ThemeMode.System.
            return when (getPreferences().getString("theme-key", "")) {
                "light" -> ThemeMode.Light
                "dark" -> ThemeMode.Dark
                else -> ThemeMode.System
            }
        }
        set(value) = putString(
            "theme-key",
            when (value) {
                ThemeMode.Light -> "light"
                ThemeMode.Dark -> "dark"
                ThemeMode.System -> "other"
            },
            false
        )

    fun applyTheme() {
        // night modes: -1 follows the system, 1 is light, 2 is dark
        when (theme) {
            ThemeMode.System -> AppCompatDelegate.setDefaultNightMode(-1)
            ThemeMode.Light -> AppCompatDelegate.setDefaultNightMode(1)
            ThemeMode.Dark -> AppCompatDelegate.setDefaultNightMode(2)
        }

    }
}
