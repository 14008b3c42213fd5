/*
 * Wraps the sheet content in a single Box; all shape, padding and surface come from the caller's
 * modifier.
 */
package app.guru.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The body of a modal bottom sheet: [content] laid out in the shape and surface that [modifier]
 * gives it.
 */
@Composable
fun NormalModalSheet(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Box(modifier) {
        content()
    }
}
