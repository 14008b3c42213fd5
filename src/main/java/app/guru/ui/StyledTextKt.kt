/*
 * Wraps the material Text with app defaults: body typography, theme text color, centered
 * alignment, clipped overflow and no line limit.
 */
package app.guru.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.typography.AppThemeLocals
import app.typography.AppTypography

@Composable
fun styledText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = AppTypography.body,
    color: Color = AppThemeLocals.current.text,
    maxLines: Int = Integer.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign = TextAlign.Center
) {
    // With softWrap off, long text is not broken at word boundaries, so it runs past the available
    // width and is clipped instead of wrapping.
    Text(
        modifier = modifier,
        text = text,
        maxLines = maxLines,
        overflow = overflow,
        color = color,
        textAlign = textAlign,
        style = style,
        softWrap = false
    )
}
