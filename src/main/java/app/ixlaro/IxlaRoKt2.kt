/*
 * Draws a full-width header row with a title on the left and a rounded, bordered filter button on
 * the right that shows the selected filter. IxlaRoHeader reads both texts from IxlaRoHeaderState
 * and hands the tap callback down to FilterButton unchanged. IxlaRoHeaderPlaceholder repeats the
 * same layout without a callback or arrow icon.
 */
package app.ixlaro

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import app.typography.AppTypography
import app.typography.AppThemeLocals.LocalAppColors
import app.guru.ui.styledText as StyledText
import app.guru.ui.placeholder
import vc.com.guruapp.R

@Composable
fun FilterButton(selectedFilter: String, onFilterClick: () -> Unit) {
    // A value of 20 rounds each corner by 20 percent of the shorter side. Clipping, clicking and
    // the border all use this one shape, so their outlines match.
    val shape = RoundedCornerShape(20)
    val baseModifier = Modifier.clip(shape)

    // Clipping before clickable keeps the press ripple inside the rounded shape. The whole Box,
    // border and padding included, is the tap target.
    Box(modifier = baseModifier.clickable { onFilterClick() }) {
            // Modifier order matters here: clip, then the border on the outer edge, then padding
            // inside the stroke, so the label and arrow sit inset from the border.
            Row(

                modifier = Modifier
                    .clip(shape)
                    .border(
                        border = BorderStroke(
                            dimensionResource(R.dimen.medium_stroke),
                            LocalAppColors.current.outline
                        ),
                        shape = shape
                    )

                    .padding(
                        horizontal = dimensionResource(R.dimen.smedium_padding),
                        vertical = dimensionResource(R.dimen.xsmall_padding)
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                StyledText(
                    text = selectedFilter,
                    style = AppTypography.label,
                    modifier = Modifier.padding(end = dimensionResource(R.dimen.xsmall_padding))
                )

                // The arrow drawable is fixed and does not change with the selected filter.
                Image(
                    painter = painterResource(R.drawable.ic_arrow_down),
                    contentDescription = "Flecha"

                )
            }

    }
}
@Composable
fun IxlaRoHeader(
    ixlaRoHeaderState: IxlaRoHeaderState,
    onFilterClick: () -> Unit
) {
    // Top alignment keeps the button level with the first line of the title if the title wraps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(R.dimen.medium_padding)
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        StyledText(
            text = ixlaRoHeaderState.title,
            style = AppTypography.title
        )
        // Row measures this Spacer against the width still free at that point, so it takes a tenth
        // of it. For example, with 300dp left after the title it takes 30dp. SpaceBetween then
        // spreads whatever remains after the button.
        Spacer(modifier = Modifier.fillMaxWidth(0.1f))
        FilterButton(
            selectedFilter = ixlaRoHeaderState.selected,
            onFilterClick = onFilterClick
        )
    }
}
// Header with fixed texts, drawn under placeholder modifiers
@Composable
fun IxlaRoHeaderPlaceholder() {
    val shape = RoundedCornerShape(20)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(R.dimen.medium_padding)
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        StyledText(
            modifier = Modifier.placeholder(true),
            text = "Maiores Movimentações",
            style = AppTypography.title
        )
        Spacer(modifier = Modifier.fillMaxWidth(0.1f))
        // The placeholder modifier sits on this Box where FilterButton has clickable, so this copy
        // handles no taps.
        Box(
            modifier = Modifier
                .clip(shape)
                .placeholder(true)
        ) {
            // Vertical padding is xxsmall here, where FilterButton uses xsmall, and there is no
            // arrow, so this button's size can differ from the real one.
            Row(
                modifier = Modifier
                    .clip(shape)
                    .border(
                        border = BorderStroke(
                            dimensionResource(R.dimen.medium_stroke),
                            LocalAppColors.current.outline
                        ),
                        shape = shape
                    )

                    .padding(
                        horizontal = dimensionResource(R.dimen.smedium_padding),
                        vertical = dimensionResource(R.dimen.xxsmall_padding)
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                StyledText(
                    text = "IBRA",
                    style = AppTypography.label,
                    modifier = Modifier.padding(end = dimensionResource(R.dimen.xsmall_padding))
                )
            }
        }
    }
}
