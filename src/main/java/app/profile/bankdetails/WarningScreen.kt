/*
 * Draws a warning as a modal bottom sheet from a WarningViewEntity, or draws nothing when the
 * entity is null. The entity holds only resource ids and a LoadState, so the image, title,
 * description and button label are looked up from resources during composition. The button's look
 * follows buttonState, and each click calls onAction. The composable keeps no state beyond the
 * remembered click lambda, so the caller shows loading or removes the sheet by passing a new
 * entity or null.
 */
package app.profile.bankdetails

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.guru.ui.ProgressButton
import app.guru.ui.NormalModalSheet
import app.guru.ui.styledText
import app.typography.AppTypography
import app.typography.AppThemeLocals
import vc.com.guruapp.R

/**
 * Each Int in a non-null entity is looked up as a drawable or string resource, so each must be a
 * valid id of that kind.
 */
@Composable
internal fun WarningScreen(entity: WarningViewEntity?, onAction: () -> Unit) {
    // With a null entity the let block is skipped and no UI is emitted.
    entity?.let {
        // Only the two top corners are rounded, both with the same radius, and the bottom stays
        // square; clip comes before background, so the surface colour is cut to that shape.
        NormalModalSheet(Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(
                topStart = dimensionResource(id = R.dimen.extra_biggest_corner_radius),
                topEnd = dimensionResource(id = R.dimen.extra_biggest_corner_radius)
            ))
            .background(AppThemeLocals.LocalAppColors.current.surface)
            .padding(top = dimensionResource(id = R.dimen.smedium_padding))
        ) {
                // Children stack from the top and align to the start edge; the handle and the
                // button set their own centre alignment.
                Column(modifier = Modifier.padding(
                    start = dimensionResource(R.dimen.large_margin),
                    end = dimensionResource(R.dimen.large_margin),
                    bottom = dimensionResource(R.dimen.xlarge_margin),
                ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Drag handle at the top of the sheet
                    Box(Modifier
                        .width(34.dp)
                        .height(5.dp)
                        .clip(RoundedCornerShape(dimensionResource(id = R.dimen.extra_biggest_corner_radius)))
                        .background(AppThemeLocals.LocalAppColors.current.background)
                        .align(Alignment.CenterHorizontally))
                    // The drawable is tinted with the theme's icon colour, and its null content
                    // description leaves it out of accessibility announcements.
                    Image(painterResource(entity.image),
                        null,
                        modifier = Modifier.padding(vertical = dimensionResource(R.dimen.medium_padding)),
                        colorFilter = ColorFilter.tint(AppThemeLocals.LocalAppColors.current.iconTint))
                    styledText(
                        stringResource(entity.title), style = AppTypography.title
                    )
                    // The bottom padding here sets the gap between the description and the button.
                    styledText(
                        stringResource(entity.description),
                        style = AppTypography.body,
                        modifier = Modifier.padding(bottom = dimensionResource(R.dimen.xlarge_padding))
                    )
                    // Remembering on onAction keeps the same click lambda across recompositions
                    // until onAction changes, so ProgressButton gets an equal argument. The
                    // buttonState in the entity drives the button's loading look.
                    ProgressButton(
                        remember(onAction) { { onAction() } },
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally),
                        state = entity.buttonState,
                        backgroundColor = AppThemeLocals.LocalAppColors.current.button,
                        contentPadding = PaddingValues(horizontal = dimensionResource(R.dimen.xxxlarge_padding))
                    ) {
                        // The label takes its colour from the theme's textColor rather than a
                        // default.
                        styledText(
                            text = stringResource(id = entity.buttonTitle),
                            style = AppTypography.button,
                            color = AppThemeLocals.LocalAppColors.current.textColor
                        )
                    }
                }
            }
    }
}
