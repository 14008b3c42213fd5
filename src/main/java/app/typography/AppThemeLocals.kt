/*
 * Supplies the app palette to composables: AppTheme picks the light or dark AppColors,
 * ProvideGuruColors copies it into a remembered state-backed palette and exposes it through
 * LocalAppColors, and MaterialTheme wraps the content with unspecified colours. Composables read
 * the palette through current, which works only below one of these providers. Because the palette
 * object is kept per call site and only its fields are updated, a theme switch recomposes only the
 * readers of slots that changed.
 */
package app.typography

import android.content.res.Configuration
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration

object AppThemeLocals {

    /**
     * LightColors and DarkColors are single shared instances; ProvideGuruColors copies them
     * instead of providing them, so writes to the provided palette do not reach them.
     */
    val LightColors = run {
        AppColors(
            primary = GuruColorValues.green,
            primaryVariant = GuruColorValues.teal,
            secondary = GuruColorValues.black,
            secondaryVariant = GuruColorValues.gray,
            background = GuruColorValues.white,
            surface = GuruColorValues.orange,
            error = GuruColorValues.rose,
            onPrimary = GuruColorValues.purple,
            onSecondary = GuruColorValues.black,
            onBackground = GuruColorValues.white,
            onSurface = GuruColorValues.red,
            onError = GuruColorValues.red,
            divider = GuruColorValues.white,
            accent = GuruColorValues.black,
            success = GuruColorValues.slate,
            warning = GuruColorValues.indigo,
            isDark = false,
        )
    }

    val DarkColors = run {
        AppColors(
            primary = GuruColorValues.green,
            primaryVariant = GuruColorValues.teal,
            secondary = GuruColorValues.white,
            secondaryVariant = GuruColorValues.gray,
            background = GuruColorValues.black,
            surface = GuruColorValues.black,
            error = GuruColorValues.indigo,
            onPrimary = GuruColorValues.purple,
            onSecondary = GuruColorValues.white,
            onBackground = GuruColorValues.emerald,
            onSurface = GuruColorValues.sky,
            onError = GuruColorValues.red,
            divider = GuruColorValues.black,
            accent = GuruColorValues.white,
            success = GuruColorValues.rose,
            warning = GuruColorValues.purple,
            isDark = true,
        )
    }

    /**
     * Reading this with no provider above calls error and throws IllegalStateException. As a
     * static local, a newly provided object would recompose the whole subtree, which
     * ProvideGuruColors avoids by always providing the same remembered instance.
     */
    val LocalAppColors = staticCompositionLocalOf<AppColors> { error("No GuruColors provided") }

    /** The colours of the nearest theme. */
    val current: AppColors
        /**
         * Read-only composable getter that returns the palette from the nearest ProvideGuruColors.
         */
        @Composable
        @ReadOnlyComposable
        get() = LocalAppColors.current

    /*
        Provides the Guru colors and wraps the content in a MaterialTheme
     */
    @Composable
    fun AppTheme(
        darkTheme: Boolean = (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES,
        content: @Composable () -> Unit
    ) {
        // The default darkTheme is true only when the configuration's night bits equal
        // UI_MODE_NIGHT_YES, so UI_MODE_NIGHT_UNDEFINED falls back to the light palette.
        val appColors = if (darkTheme) DarkColors else LightColors

        ProvideGuruColors(colors = appColors) {
            // Every Material slot gets the same value and only isLight follows darkTheme; the app
            // palette is supplied separately through LocalAppColors.
            MaterialTheme(
                colors = Colors(
                    primary = Color.Unspecified,
                    primaryVariant = Color.Unspecified,
                    secondary = Color.Unspecified,
                    secondaryVariant = Color.Unspecified,
                    background = Color.Unspecified,
                    surface = Color.Unspecified,
                    error = Color.Unspecified,
                    onPrimary = Color.Unspecified,
                    onSecondary = Color.Unspecified,
                    onBackground = Color.Unspecified,
                    onSurface = Color.Unspecified,
                    onError = Color.Unspecified,
                    isLight = !darkTheme,
                ),
                typography = Typography(),
                shapes = Shapes(),
                content = content
            )
        }
    }

    /** The app theme around [content], written as `AppThemeLocals { ... }`. */
    @Composable
    operator fun invoke(content: @Composable () -> Unit) = AppTheme(content = content)

    @Composable
    fun ProvideGuruColors(colors: AppColors, content: @Composable () -> Unit) {
        // remember has no key, so the palette is built once from the first colors passed and kept
        // across recompositions; the assignments below carry any later change into it.
        val colorPalette = remember {
            AppColors(
                colors.primary, colors.primaryVariant, colors.secondary,
                colors.secondaryVariant, colors.background, colors.surface,
                colors.error, colors.onPrimary, colors.onSecondary,
                colors.onBackground, colors.onSurface, colors.onError,
                colors.divider, colors.accent, colors.success,
                colors.warning, colors.isDark

            )
        }
        // Every slot is written on each recomposition, and writing an equal value leaves the state
        // unchanged. Only a real switch, for example darkTheme going from false to true,
        // invalidates the readers of the slots that differ.
        colorPalette.primary = colors.primary
        colorPalette.primaryVariant = colors.primaryVariant
        colorPalette.secondary = colors.secondary
        colorPalette.secondaryVariant = colors.secondaryVariant
        colorPalette.background = colors.background
        colorPalette.surface = colors.surface
        colorPalette.error = colors.error
        colorPalette.onPrimary = colors.onPrimary
        colorPalette.onSecondary = colors.onSecondary
        colorPalette.onBackground = colors.onBackground
        colorPalette.onSurface = colors.onSurface
        colorPalette.onError = colors.onError
        colorPalette.divider = colors.divider
        colorPalette.accent = colors.accent
        colorPalette.success = colors.success
        colorPalette.warning = colors.warning
        colorPalette.isDark = colors.isDark

        // The provided object is always colorPalette, so its identity never changes for this call
        // site.
        CompositionLocalProvider(LocalAppColors provides colorPalette) {
            content()
        }
    }
}
