/*
 * Shows a circular image loaded from the entity's URL with Coil, sized by the entity's size. If
 * loading fails, it shows the ticker in a colored circle of the same size instead. The painter's
 * state is read during composition, so when the load ends in Error the composable recomposes into
 * the fallback branch.
 */
package app.guru.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.Coil
import coil.compose.ImagePainter
import coil.compose.rememberImagePainter
import app.typography.AppTypography
import app.typography.AppThemeLocals.LocalAppColors

@Composable
fun BelmeVel(viewEntity: BelmeVelViewEntity) {

    val context = LocalContext.current
    val imageLoader = Coil.imageLoader(context)
    // The painter is remembered across recompositions and loads the URL through the context's
    // shared Coil image loader, so a BelmeVel with the same URL reuses its load instead of
    // starting a new one.
    val painter = rememberImagePainter(data = viewEntity.imageUrl, imageLoader = imageLoader)

    // Only the Error state switches to the fallback. While the image is still loading, or after it
    // succeeds, the Image branch runs, so an image that has not loaded yet shows an empty circle
    // rather than the ticker.
    if (painter.state is ImagePainter.State.Error) {
        // Fallback: ticker symbol inside a colored circle
        Box(
            modifier = Modifier
                .size(viewEntity.size)
                .background(LocalAppColors.current.tickerBackground, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // At most the first four characters are shown, so "ABCDE11" becomes "ABCD" while "AB"
            // stays "AB". Together with maxLines = 1, this keeps the label inside the small
            // circle.
            Text(
                text = viewEntity.ticker.take(4),
                modifier = Modifier.padding(2.dp),
                color = Color.White,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                style = AppTypography.label
            )
        }
    } else {
        Image(
            painter = painter,
            contentDescription = "Imagem do Ticker",
            modifier = Modifier
                .size(viewEntity.size)
                .clip(CircleShape)
        )
    }

}
