package newslist

import app.navigation.BaseViewModel
import app.theme.DispatcherProvider
import uk.NewsByQueryDependencies
import uk.NewsFetchDependencies
import vc.com.guru.app.usecase.stock.Ticker

/**
 * Members are public because LoadNewsCoroutine calls getNews and getTickerNews and reads the
 * mapper.
 */
class NewsListViewModel(
    val guruDispatcher: DispatcherProvider,
    val newsListViewStateMapper: NewsListViewStateMapper,
    val getTickerNews: NewsByQueryDependencies,
    val getNews: NewsFetchDependencies)
    : BaseViewModel<NewsListViewState, NewsListAction>() {

    /** Loads the news of [ticker], or all news without one, into [state]. */
    suspend fun loadNews(ticker: Ticker?) = LoadNewsCoroutine(ticker?.value, this)()
}
