/*
 * Draws an icon button with the shared close-icon content that runs the given action when tapped.
 */
package app.guru.ui

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ActionButton(modifier: Modifier, action: () -> Unit) {
    IconButton(onClick = { action() }, modifier = modifier,
        content = CloseIconComposables.closeIconComposable)
}
