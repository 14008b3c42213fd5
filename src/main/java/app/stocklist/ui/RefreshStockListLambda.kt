package app.stocklist.ui

import app.flow.sendEvent
import kotlinx.coroutines.CoroutineScope

class RefreshStockListLambda (private val viewModel : WatchlistViewModel2) {
   suspend operator fun invoke(scope: CoroutineScope){
       // Loading is shown before saving, and the back event is sent only once the favorites are
       // saved; when they aren't, the list is shown again with the changes, to be saved again.
       viewModel.state.value = ViewState.Loading
       if (viewModel.saveFavorites()) {
           viewModel.events.sendEvent(StockListAction.BackAction)
       } else {
           viewModel.filterStocks(viewModel.searchQuery)
       }
   }
}
