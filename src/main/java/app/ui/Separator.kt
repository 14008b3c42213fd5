/*
 * A Material divider coloured from the app theme.
 */
package app.ui

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.typography.AppThemeLocals

/** A thin line between list rows, in the theme's divider colour. */
@Composable
fun Separator(modifier: Modifier = Modifier) {
    // The colour is read from AppThemeLocals at composition, so it follows the theme in effect
    // where the separator is placed.
    Divider(modifier = modifier, color = AppThemeLocals.current.divider)
}
