/*
 * Draws a card with a 16dp rounded outline holding a title row with an info icon, a subtitle,
 * caller-supplied content and a logo pinned to the end edge. The content lambda receives the same
 * view entity, so the caller decides what fills the space between subtitle and logo.
 */
package app.recommendation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.guru.ui.AppColors
import app.typography.AppTypography
import app.guru.ui.components.AppCard
import vc.com.guruapp.R

@Composable
fun TalleViaBox(
    modifier: Modifier = Modifier,
    viewEntity: TalleViaBoxViewEntity,
    content: @Composable (TalleViaBoxViewEntity) -> Unit
) {

    // One shape drives both clip and border, so the background fill and the 1dp outline share the
    // same corners.
    val shape = RoundedCornerShape(16.dp)
    AppCard(
        modifier = modifier
            .clip(shape)
            .background(AppColors.background)
            .border(1.dp, AppColors.border, shape)
    ) {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            Row {
                Text(text = viewEntity.title, style = AppTypography.title)
                Image(
                    painter = painterResource(id = R.drawable.ic_info),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .align(Alignment.CenterVertically)
                        .offset(y = 1.dp)
                )
            }
            Text(
                text = viewEntity.subtitle,
                style = AppTypography.subtitle
            )

            // Caller content lands between the subtitle and the end-aligned logo.
            content(viewEntity)

            Image(
                painter = painterResource(id = R.drawable.ic_refinitiv),
                contentDescription = "Icone do Refinitiv",
                modifier = Modifier.align(Alignment.End)
            )
        }
    }
}
