/*
 * Lays out a title and an info text on one row, both vertically centered. The title sits at the
 * start, and the info takes the width that remains and is end-aligned, so it hugs the row's far
 * edge. Both texts default to the theme's text color and button typography.
 */
package app.guru.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.typography.AppThemeLocals
import app.typography.AppTypography
import vc.com.guruapp.R

@Composable
fun titleInfo(
    modifier: Modifier = Modifier,
    title: String,
    titleColor: Color = AppThemeLocals.current.text,
    titleStyle: TextStyle = AppTypography.button,
    info: String,
    infoColor: Color = AppThemeLocals.current.text,
    infoStyle: TextStyle = AppTypography.button,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        styledText(
            title,
            Modifier.padding(start = dimensionResource(R.dimen.smedium_padding)),
            titleStyle,
            titleColor
        )
        // The end padding wraps fillMaxWidth, so the text fills the remaining width but stops
        // short of the row's end.
        styledText(
            info,
            Modifier
                .padding(end = dimensionResource(R.dimen.smedium_padding))
                .fillMaxWidth(),
            infoStyle,
            infoColor,
            textAlign = TextAlign.End
        )
    }
}
