package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.typography.AppThemeLocals

/**
 * A start-aligned line of text in the given style and colour.
 */
@Composable
fun styledText(
    text: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle,
    color: Color = AppThemeLocals.current.text,
) = app.guru.ui.styledText(text = text, modifier = modifier, style = textStyle, color = color, textAlign = TextAlign.Start)
