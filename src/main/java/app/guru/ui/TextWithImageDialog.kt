/*
 * Wraps the shared bottom sheet layout in the app theme, inside a full-width scrollable column
 * whose top corners are rounded. It forwards the view entity, the callbacks and the content
 * unchanged to DialogContentLambda, which draws the handle, title, content and button.
 */
package app.guru.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import app.typography.AppThemeLocals
import app.typography.AppThemeLocals.LocalAppColors
import vc.com.guruapp.R

@Composable
fun TextWithImageDialog(
    viewEntity: BottomSheetStyleViewEntity,
    onDismiss: () -> Unit,
    onFinish: () -> Unit,
    content: @Composable () -> Unit
) {
    AppThemeLocals.AppTheme {

        // Only the top corners are rounded, because the sheet's bottom edge meets the bottom of
        // the screen.
        val shape = RoundedCornerShape(topStart = 18.dp, topEnd = 18.dp)
        val scrollState = rememberScrollState()

        // Clipping before the background keeps the background within the rounded shape. The top
        // padding is applied before verticalScroll, so that space sits outside the scrolling area
        // and does not move when the content scrolls.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(shape)
                .background(LocalAppColors.current.background, shape)
                .padding(top = dimensionResource(R.dimen.smedium_padding))
                .verticalScroll(scrollState)
        ) {
            // A new DialogContentLambda is built on every recomposition and invoked right away. No
            // state is kept in it between compositions.
            DialogContentLambda(
                viewEntity = viewEntity,
                content = content,
                onFinish = onFinish,
                onDismiss = onDismiss
            ).invoke()
        }

    }
}
