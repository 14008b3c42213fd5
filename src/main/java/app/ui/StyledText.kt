package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.typography.AppThemeLocals
import app.typography.AppTypography

/** This string as one line of text in the given style and colour. */
@Composable
fun String.styledText(
    modifier: Modifier = Modifier,
    style: TextStyle = AppTypography.body,
    color: Color = AppThemeLocals.current.text,
) = app.guru.ui.styledText(text = this, modifier = modifier, style = style, color = color)
