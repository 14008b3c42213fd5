package app.stocklist.ui

import app.flow.sendEvent
import kotlinx.coroutines.CoroutineScope

class RefreshStockListLambda (private val viewModel : WatchlistViewModel2) {
   suspend operator fun invoke(scope: CoroutineScope){
       // Loading is shown before saving, and the back event is sent only after saveFavorites
       // returns.
       viewModel.state.value = ViewState.Loading
       viewModel.saveFavorites()
       viewModel.events.sendEvent(StockListAction.BackAction)
   }
}
