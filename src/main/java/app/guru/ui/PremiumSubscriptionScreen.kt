/*
 * Lays out a full-screen subscription offer. A background image fills the screen, a top-right
 * button runs backAction, and a rounded card at the bottom shows the view entity's body, whose
 * button runs btnAction. The caller owns all state, and this function only passes the two
 * callbacks on.
 */
package app.guru.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import app.typography.AppThemeLocals.LocalAppColors
import vc.com.guruapp.R

@Composable
fun SubscriptionScreen(
    viewEntity: PremiumSubscriptionViewEntity,
    backAction: () -> Unit,
    btnAction: () -> Unit,
) {
    // The black color resource is resolved to an ARGB int through the current Android context
    // before it is passed on, and the whole layout goes in as the content lambda.
    StockDetails1MAction(
        color = ContextCompat.getColor(LocalContext.current, R.color.black),
        contentAction = {
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier.fillMaxSize()
            ) {
                // Box draws its children in order, so the image is painted first and the button
                // and card added after it sit on top. image is read as a drawable resource id.
                Image(
                    painter = painterResource(viewEntity.image),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize()
                )
                // Pinned to the top-right corner of the Box, 24dp from the top and 16dp from the
                // right edge.
                ActionButton(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 24.dp, end = 16.dp),
                    action = backAction
                )
                // The card uses the theme background color with no elevation, and is inset 16dp
                // from each side and 24dp from the bottom.
                Card(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(horizontal = 16.dp, vertical = 24.dp),
                    shape = RoundedCornerShape(24.dp),
                    backgroundColor = LocalAppColors.current.background,
                    elevation = 0.dp
                ) {
                    // The card's button click only invokes btnAction, and nothing else in this
                    // screen calls it.
                    GuruDialogBody(
                        viewEntity,
                        onButtonClick = {
                            btnAction.invoke()
                        }
                    )
                }
            }
        }
    )
}
