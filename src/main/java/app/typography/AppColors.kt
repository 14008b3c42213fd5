package app.typography

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

/**
 * Every colour is held in Compose snapshot state, so assigning a field recomposes only the
 * composables that read it. One instance can then be updated in place when the theme changes
 * instead of being replaced.
 */
@Stable
class AppColors(
    primary: Color,
    primaryVariant: Color,
    secondary: Color,
    secondaryVariant: Color,
    background: Color,
    surface: Color,
    error: Color,
    onPrimary: Color,
    onSecondary: Color,
    onBackground: Color,
    onSurface: Color,
    onError: Color,
    divider: Color,
    accent: Color,
    success: Color,
    warning: Color,
    isDark: Boolean
) {

    /**
     * Constructor arguments only seed the initial state; later changes go through these setters.
     */
    var primary: Color by mutableStateOf(primary)
    var primaryVariant: Color by mutableStateOf(primaryVariant)
    var secondary: Color by mutableStateOf(secondary)
    var secondaryVariant: Color by mutableStateOf(secondaryVariant)
    var background: Color by mutableStateOf(background)
    var surface: Color by mutableStateOf(surface)
    var error: Color by mutableStateOf(error)
    var onPrimary: Color by mutableStateOf(onPrimary)
    var onSecondary: Color by mutableStateOf(onSecondary)
    var onBackground: Color by mutableStateOf(onBackground)
    var onSurface: Color by mutableStateOf(onSurface)
    var onError: Color by mutableStateOf(onError)
    var divider: Color by mutableStateOf(divider)
    var accent: Color by mutableStateOf(accent)
    var success: Color by mutableStateOf(success)
    var warning: Color by mutableStateOf(warning)
    var isDark: Boolean by mutableStateOf(isDark)
}
