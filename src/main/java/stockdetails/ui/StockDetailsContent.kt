/*
 * Collects the fragment's view model uiEvents as Compose state and passes it to the news section
 * inside the app theme.
 */
package stockdetails.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.typography.AppThemeLocals
import vc.com.guru.app.stockdetails.StockDetailsFragment

@Composable
fun StockDetailsContent(fragment: StockDetailsFragment) {
    // collectAsState with no initial value uses the flow's current value.
    val stockDetailsState = fragment.viewModel.uiEvents
        .collectAsState()
    AppThemeLocals {
        NewsSectionContent(stockDetailsState)
    }
}
