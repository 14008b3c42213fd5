/*
 * Renders one movers section: a styled title over a horizontally scrolling row.
 * FilterChipsRowContent builds the row's content from the section body and the width that
 * BoxWithConstraints reports, and the click callback is handed on to the cards.
 */
package app.ixlaro

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.guru.ui.styledText
import app.typography.AppTypography
import vc.com.guruapp.R

/**
 * One list of top movers, such as the highs: its label above a row of stock cards sized from the width on
 * screen; a tap on a card passes its ticker to [onClick].
 */
@Composable
fun IxlaRoFilter(body: IxlaRoBodyViewEntity, onClick: (String) -> Unit) {
    BoxWithConstraints {
        // maxWidth is the width the parent allows, in dp; only its raw float value is passed on,
        // for sizing the cards.
        val size = maxWidth
        Column(modifier = Modifier.fillMaxWidth()) {
            styledText(
                body.label,
                Modifier.padding(
                    vertical = dimensionResource(R.dimen.smedium_padding),
                    horizontal = dimensionResource(R.dimen.medium_padding)
                ),
                AppTypography.sectionTitle
            )
            // The content lambda is remembered on body, width and callback, so it is rebuilt only
            // when one of them changes, such as when the width changes on rotation.
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = dimensionResource(R.dimen.medium_padding)),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.medium_padding)),
                content = remember(body, size, onClick) { FilterChipsRowContent(body, size.value, onClick, 0) }
            )
        }
    }
}
