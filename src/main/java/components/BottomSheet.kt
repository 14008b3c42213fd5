/*
 * Lays out a rounded, scrollable bottom-sheet column: the header's title and grey subtitle, then
 * the caller's composable, then a full-width continue button. Horizontal padding is applied to
 * each child rather than to the column, so the content is drawn edge to edge and chooses its own
 * insets.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.typography.AppThemeLocals.LocalAppColors
import app.typography.AppTypography
import vc.com.guruapp.R

/**
 * The title and the line under it at the top of a bottom sheet.
 */
data class BottomSheetHeader(val title: String, val subTitle: String)

/**
 * A bottom sheet body: the header, the caller's content, then the continue button, which runs
 * onContinueClick and closes the sheet.
 */
@Composable
fun BottomSheet(
    header: BottomSheetHeader,
    onDismiss: () -> Unit,
    onContinueClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // Only the top corners are rounded, as the sheet is anchored to the bottom edge.
    val shape = RoundedCornerShape(topStart = 18.dp, topEnd = 18.dp)
    /**
     * Clip comes before background so the fill keeps the rounded corners. The vertical padding
     * follows the scroll modifier, so it scrolls with the content instead of staying fixed.
     */
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(LocalAppColors.current.background, shape)
            .verticalScroll(rememberScrollState())
            .padding(vertical = dimensionResource(R.dimen.large_padding))
    ) {
        val horizontal = Modifier.padding(horizontal = dimensionResource(R.dimen.large_padding))
        styledText(text = header.title, modifier = horizontal, textStyle = AppTypography.title)
        // Chained onto horizontal, so the subtitle keeps the side insets and adds a small gap
        // above it and a large gap before the content.
        styledText(
            text = header.subTitle,
            modifier = horizontal.padding(top = dimensionResource(R.dimen.small_padding), bottom = dimensionResource(R.dimen.large_padding)),
            textStyle = AppTypography.caption,
            color = LocalAppColors.current.textSecondary
        )
        content()
        // onContinueClick runs first, while the sheet is still shown; if it throws, onDismiss is
        // not reached.
        Button(
            onClick = {
                onContinueClick()
                onDismiss()
            },
            modifier = horizontal.fillMaxWidth()
        ) {
            Text(stringResource(R.string.bottom_sheet_continue))
        }
    }
}
