package app.guru.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import h0.a3_2
import app.typography.AppThemeLocals

/**
 * Draws a tinted layer with the theme's overlay color at 0.2f.
 */
@Composable
fun overlay(modifier: Modifier = Modifier) {
    val colors = AppThemeLocals.current

    a3_2.a(
        modifier,
        0.2f,
        colors.overlay
    )
}
