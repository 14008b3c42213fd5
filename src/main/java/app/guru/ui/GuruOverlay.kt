/*
 * Draws a box tinted with the theme's overlay color at 20% opacity; its size and position come
 * only from the caller's modifier.
 */
package app.guru.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import app.typography.AppThemeLocals

@Composable
fun overlay(modifier: Modifier = Modifier) {
    val colors = AppThemeLocals.current

    // Alpha comes before background in the chain, so the fill is drawn at that opacity.
    Box(
        modifier
            .alpha(0.2f)
            .background(colors.overlay)
    )
}
