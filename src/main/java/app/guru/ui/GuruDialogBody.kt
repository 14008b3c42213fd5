/*
 * Renders a centered dialog body for a premium subscription prompt: a headline title, a
 * body-styled description, then a progress button whose label comes from the entity's buttonTitle.
 * The button's visual state follows entity.buttonState, and clicks go straight to the caller's
 * onButtonClick.
 */
package app.guru.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.typography.AppThemeLocals
import app.typography.AppTypography

@Composable
fun GuruDialogBody(
    entity: PremiumSubscriptionViewEntity,
    onButtonClick: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(12.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        styledText(
            entity.title,
            Modifier.padding(top = 12.dp),
            AppTypography.headline,
        )
        // The 24dp bottom padding is the gap between the description and the button.
        styledText(
            entity.description,
            Modifier.padding(top = 12.dp, bottom = 24.dp),
            AppTypography.body,
        )
        // Passing entity.buttonState lets the caller drive loading feedback just by supplying a
        // new entity. The label is drawn in the theme's text color.
        ProgressButton(
            onClick = onButtonClick,
            modifier = Modifier.padding(bottom = 6.dp),
            state = entity.buttonState,
            contentPadding = PaddingValues(
                horizontal = 36.dp,
                vertical = 6.dp
            ),
            content = {
                styledText(
                    entity.buttonTitle,
                    Modifier.padding(4.dp),
                    AppTypography.button,
                    AppThemeLocals.current.text
                )
            }
        )
    }
}
