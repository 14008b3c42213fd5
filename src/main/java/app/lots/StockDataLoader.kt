/*
 * Polls stock data in a loop: each round, refresh asks fetch for tickers, and loadTickers gets
 * their data from the data source under its io context, passes it to loader, then waits
 * TextViewEntity.refreshInterval(). An APIErrorException goes to onError on the main context and
 * the loop keeps going; other exceptions leave refresh.
 */
package app.lots

import kotlinx.coroutines.delay
import app.flow.isScopeActive
import app.stock2.StockData
import app.stock2.StockDataSource
import app.theme.DispatcherProvider
import timing.TextViewEntity
import vc.com.guru.app.usecase.stock.Ticker
import vc.com.guru.services.base.repository.APIErrorException
import kotlinx.coroutines.withContext

class StockDataLoader(
    val guruDispatcher: DispatcherProvider,
    val getStockDataList: StockDataSource,
) {

    suspend fun loadTickers(tickers: List<Ticker>, loader: suspend (List<StockData>) -> Unit) {
        // An empty ticker list skips the data source and gives loader an empty list.
        val state: List<StockData> = if (tickers.isEmpty()) {
            emptyList()
        } else {
            withContext(guruDispatcher.io()) {
                withContext(getStockDataList.dispatcher.io()) {
                    getStockDataList.invoke(this, tickers)
                }
            }
        }
        loader(state)
        val interval = TextViewEntity.refreshInterval()
        delay(interval)
    }

    suspend fun refresh(
        fetch: () -> List<Ticker>,
        loader: suspend (List<StockData>) -> Unit,
        onError: ((APIErrorException) -> Unit)?
    ) {
        withContext(guruDispatcher.background()) {
            // Keeps reloading until the scope is no longer active.
            while (isScopeActive()) {
                try {
                    // fetch runs every round, so a changed ticker list is used on the next pass.
                    loadTickers(fetch(), loader)
                } catch (e: APIErrorException) {
                    withContext(guruDispatcher.main()) {
                        onError?.invoke(e)
                    }
                }
            }
        }
    }
}
