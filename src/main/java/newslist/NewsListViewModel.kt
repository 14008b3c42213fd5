package newslist

import app.navigation.BaseViewModel
import app.theme.ThemeSource
import uk.NewsByQueryDependencies
import uk.NewsFetchDependencies

/**
 * Members are public because LoadNewsCoroutine calls getNews and getTickerNews and reads the
 * mapper.
 */
class NewsListViewModel(
    val guruDispatcher: ThemeSource,
    val newsListViewStateMapper: NewsListViewStateMapper,
    val getTickerNews: NewsByQueryDependencies,
    val getNews: NewsFetchDependencies)
    : BaseViewModel<NewsListViewState, NewsListAction>()
