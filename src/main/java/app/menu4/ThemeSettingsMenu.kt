/*
 * Backs the theme settings submenu. At construction it loads the menu with one selection flag
 * derived from the stored theme. When the user picks a theme card, it saves the choice and pushes
 * the rebuilt flags.
 */
package app.menu4

import app.form.RequestParams
import app.form.ThemeMode as ThemeOption
import app.form.TrackingEvent

import app.profile.AuthStateResolver
import app.profile.SubmenuDeps

import app.profile.mapper.ProfileMapper
import app.profile.mapper.ProfileMenuViewModel

import app.res.ThemeMode

import app.rows.SelectedItemCard

import app.theme.ThemeManager

class ThemeSettingsMenu(
    getSubMenuConfig: SubmenuDeps,
    menuStatMapper: ProfileMapper,
    getAuthState: AuthStateResolver,
    private val appPreferences: ThemeManager
) : ProfileMenuViewModel(getSubMenuConfig, menuStatMapper, getAuthState) {

    init {
        // This runs during construction, so appPreferences must already hold a readable theme.
        loadMenu("profileSettingsTheme", buildThemeProfile())
    }

    /**
     * Maps the stored theme to a ThemeOption, then to one flag key. For example, Dark becomes
     * DARK, which becomes "SELECT_DARK_MODE" set to true.
     */
    fun buildThemeProfile(): Map<String, Any> {
        val themePreference = when (appPreferences.theme) {
            ThemeMode.Light -> ThemeOption.LIGHT
            ThemeMode.Dark -> ThemeOption.DARK
            ThemeMode.System -> ThemeOption.SYSTEM
        }
        val params = RequestParams()
        when (themePreference) {
            ThemeOption.DARK -> params.params["SELECT_DARK_MODE"] = true
            ThemeOption.LIGHT -> params.params["SELECT_LIGHT_MODE"] = true
            ThemeOption.SYSTEM -> params.params["SELECT_SYSTEM_THEME"] = true
        }
        return params.params
    }

    /**
     * Stores the theme preference and pushes the rebuilt theme profile.
     */
    fun setTheme(preference: ThemeMode) {
        // The theme is saved first so that buildThemeProfile reads the new value.
        appPreferences.theme = preference
        updateConfigProfile(buildThemeProfile())
    }

    override fun onActionTaken(selectedItemCard: SelectedItemCard) {
        // Finds the event whose code equals the card id; ids with no match fall through to the
        // parent handler.
        when (TrackingEvent.values().firstOrNull { it.code == selectedItemCard.id }) {
            TrackingEvent.SELECT_LIGHT_MODE -> setTheme(ThemeMode.Light)
            TrackingEvent.SELECT_DARK_MODE -> setTheme(ThemeMode.Dark)
            TrackingEvent.SELECT_SYSTEM_THEME -> setTheme(ThemeMode.System)
            else -> super.onActionTaken(selectedItemCard)
        }
    }
}
