/*
 * Lays out a bottom sheet's body from top to bottom: a drag handle, the title, the caller's
 * content and a ProgressButton labelled from the view entity. The class stores the entity and
 * three callbacks, and composes them when invoked. A button click first runs the finish callback
 * and then the dismiss callback, in that order.
 */
package app.guru.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import app.typography.AppTypography
import app.guru.ui.styledText as StyledText
import app.typography.AppThemeLocals.LocalAppColors
import vc.com.guruapp.R

/**
 * Written as a class with an operator invoke, so callers build it and call it like a composable
 * function. Its constructor fields are only read during that composition.
 */
class DialogContentLambda(
    private val viewEntity: BottomSheetStyleViewEntity,
    private val content: @Composable () -> Unit,
    private val onFinish: () -> Unit,
    private val onDismiss: () -> Unit
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(bottom = dimensionResource(R.dimen.xlarge_margin))
        ) {
            // Drag handle at the top of the sheet
            Box(
                modifier = Modifier
                    .width(34.dp)
                    .height(5.dp)
                    .clip(RoundedCornerShape(dimensionResource(R.dimen.extra_biggest_corner_radius)))
                    .background(LocalAppColors.current.dragHandle)
                    .align(Alignment.CenterHorizontally)
            )
            // The title has start padding only, with no end padding, and equal top and bottom
            // spacing that separates the handle from the content.
            StyledText(
                viewEntity.title,
                modifier = Modifier.padding(
                    start = dimensionResource(R.dimen.large_padding),
                    top = dimensionResource(R.dimen.xlarge_padding),
                    bottom = dimensionResource(R.dimen.xlarge_padding)
                ),
                style = AppTypography.title
            )
            // The caller's content is placed between the title and the button and takes part in
            // the parent's vertical scroll.
            content()
            // Keying remember on both callbacks reuses the same click lambda until either callback
            // instance changes. The button then gets a stable onClick instead of a new lambda on
            // every recomposition.
            ProgressButton(
                onClick = remember(onFinish, onDismiss) {
                    {
                        // onFinish runs before onDismiss, so the finish work happens while the
                        // sheet is still shown. If onFinish throws, onDismiss is not reached.
                        onFinish()
                        onDismiss()
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimensionResource(R.dimen.xlarge_padding),
                        start = dimensionResource(R.dimen.xxlarge_margin),
                        end = dimensionResource(R.dimen.xxlarge_margin)
                    )
            ) {
                StyledText(viewEntity.buttonLabel)
            }
        }
    }
}
