package app.theme

import kotlinx.coroutines.Dispatchers

/**
 * Maps each theme variant to a fixed shared dispatcher.
 */
class DefaultThemeSource : ThemeSource {

    override fun lightColors() = Dispatchers.Main

    override fun darkColors() = Dispatchers.IO

    override fun systemColors() = Dispatchers.Default
}
