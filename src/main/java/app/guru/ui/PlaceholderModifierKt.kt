/*
 * Adds a shimmer placeholder modifier that fills the content's shape with the theme's placeholder
 * color and sweeps a white highlight across it; it is hidden by default, with corners rounded at
 * 16 percent.
 */
package app.guru.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer
import app.typography.AppThemeLocals

/** Covers the content with a shimmering placeholder while [visible] is true. */
fun Modifier.placeholder(
    visible: Boolean = false,
    shape: Shape = RoundedCornerShape(16)
): Modifier = composed {

    // The color is read inside composed, so it comes from the theme at the place where the
    // modifier is used.
    val color = AppThemeLocals.current.placeholder

    placeholder(
        visible = visible,
        color = color,
        highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White),
        shape = shape
    )
}
