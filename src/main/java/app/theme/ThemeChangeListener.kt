/*
 * Reapplies the theme whenever the stored theme preference changes. A change to any other key, or
 * a null key, is ignored.
 */
package app.theme

import android.content.SharedPreferences

class ThemeChangeListener(
    val themeManager: ThemeManager
) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (key == "theme-key") {
            themeManager.applyTheme()
        }
    }
}
