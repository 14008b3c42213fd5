package app.theme

import app.coroutines.ThemeColors
import app.dispatch.LightThemeColors

/**
 * Maps each theme variant to a fixed shared dispatcher.
 */
class DefaultThemeSource : ThemeSource {

    override fun lightColors() = LightThemeColors.dispatcher

    override fun darkColors() = ThemeColors.dark

    override fun systemColors() = ThemeColors.system
}
