/*
 * Draws a button whose look and clickability follow a LoadState. Idle shows the content and takes
 * clicks, Disable greys the background and blocks clicks, and Loading keeps the normal background
 * but swaps the content for a spinner. The surface's clickable has no indication; the ripple is
 * drawn by the inner row on the same interaction source, so it appears only while the row is
 * shown. Size changes between the spinner and the row animate over 300 ms.
 */
package app.guru.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.typography.AppThemeLocals

/**
 * RoundedCornerShape(50) means 50 percent corners, so the default shape is a pill with fully round
 * ends.
 */
private val RoundedShape = RoundedCornerShape(50)

/**
 * The content color is contentColor only when idle. In Disable and Loading it is disabledColor,
 * which the spinner ignores because it sets white itself.
 */
@Composable
fun ProgressButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    state: LoadState = LoadState.Idle,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    buttonShape: Shape = RoundedShape,
    border: BorderStroke? = null,
    backgroundColor: Color = AppThemeLocals.current.primary,
    contentColor: Color = AppThemeLocals.current.onPrimary,
    disabledColor: Color = AppThemeLocals.current.disabled,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit
) {
    // The loading state keeps the enabled background but blocks clicks
    Surface(
        modifier
            .clip(buttonShape)
            .background(if (state.isIdle || state == LoadState.Loading) backgroundColor else disabledColor)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = state.isIdle,
                role = Role.Button,
                onClick = onClick
            )
            .animateContentSize(tween(durationMillis = 300, easing = LinearOutSlowInEasing)),
        buttonShape,
        Color.Transparent,
        if (state.isIdle) contentColor else disabledColor,
        border
    ) {

        when (state) {
            // While loading, the caller's content is not composed at all, and the spinner is white
            // whatever color parameters are passed.
            LoadState.Loading -> CircularProgressIndicator(Modifier.padding(8.dp), color = Color.White, strokeWidth = 2.dp)
            else -> {
                // The 52 by 52 dp minimum keeps a tap target even with empty content. The ripple
                // sits here rather than on the clickable and is tied to the shared
                // interactionSource.
                Row(
                    Modifier
                        .defaultMinSize(52.dp, 52.dp)
                        .indication(interactionSource, rememberRipple())
                        .padding(contentPadding),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                    content = content
                )
            }
        }
    }
}
