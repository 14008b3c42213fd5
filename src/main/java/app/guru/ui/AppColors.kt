/*
 * Card colours read from the current theme; the getters are composable, so only composable code
 * can read them.
 */
package app.guru.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.typography.AppThemeLocals

/** The current theme's card colours, read where a card is drawn. */
object AppColors {
    val background: Color
        @Composable get() = AppThemeLocals.current.background

    val border: Color
        @Composable get() = AppThemeLocals.current.border
}
