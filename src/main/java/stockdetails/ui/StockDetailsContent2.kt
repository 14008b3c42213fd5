/*
 * Observes the fragment's view model state as Compose state, then builds a trade sheet composable
 * from it and invokes it inside the app theme.
 */
package stockdetails.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import app.typography.AppThemeLocals
import vc.com.guru.app.stockdetails.StockDetailsFragment

@Composable
fun StockDetailsContent2(
    stockDetailsFragment: StockDetailsFragment,
    composeView: ComposeView
) {
    val state = stockDetailsFragment.viewModel.state.observeAsState()
    AppThemeLocals {
        TradeSheetComposable(state, composeView)()
    }
}
