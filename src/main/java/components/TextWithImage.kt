/*
 * Shows a label followed by a decorative drawable, centred vertically in one row.
 */
package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.typography.AppTypography

/**
 * A label with an image after it.
 */
data class TextWithImageItem(val text: String, val imageId: Int)

/**
 * data.imageId must be a drawable resource id that painterResource can load; the text keeps an 8dp
 * gap before the image.
 */
@Composable
fun TextWithImage(modifier: Modifier = Modifier, data: TextWithImageItem) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        styledText(text = data.text, modifier = Modifier.padding(end = 8.dp), textStyle = AppTypography.body)
        // Decorative: a null description keeps it out of accessibility output.
        Image(painter = painterResource(data.imageId), contentDescription = null)
    }
}
