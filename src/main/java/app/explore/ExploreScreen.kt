/*
 * Draws the top-movers part of the explore screen from the view model's search state. While either
 * the header or the list is loading, it shows placeholders. Once both have succeeded, it shows the
 * header, with its filter handler, and the movers section. Tapping a ticker logs an analytics
 * event and opens that stock's details.
 */
package app.explore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.typography.AppThemeLocals
import app.ixlaro.IxlaRoHeader
import app.ixlaro.IxlaRoHeaderPlaceholder
import app.ixlaro.IxlaRoPreview
import app.ixlaro.IxlaRoSection
import vc.com.guru.app.explore.ExploreFragment

@Composable
fun ExploreScreen(fragment: ExploreFragment) {

    // The screen recomposes each time the view model emits a new search state.
    val state = fragment.viewModel.searchState.collectAsState()

    AppThemeLocals.AppTheme {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // Placeholders while either part of the top movers is still loading
            if (state.value.ixlaRo.loading || state.value.ixlaRoHeader.loading) {
                IxlaRoHeaderPlaceholder()
                IxlaRoPreview()
            }

            // Both parts must succeed. If either fails without loading, nothing is drawn. The data
            // is read with !!, so a successful state must carry data.
            if (state.value.ixlaRoHeader.isSuccessful && state.value.ixlaRo.isSuccessful) {

                IxlaRoHeader(
                    ixlaRoHeaderState = state.value.ixlaRoHeader.data!!,
                    onFilterClick = ExploreIxlaRoFilterClickHandler(fragment)
                )

                IxlaRoSection(
                    ixlaRo = state.value.ixlaRo.data!!,
                    eventHandler = {
                        Analytics.reportEvent("ticker", it, fragment.eventLogger, "top_movers", "explore")
                        fragment.viewModel.openStockDetails(it)
                    }
                )
            }
        }
    }

}
