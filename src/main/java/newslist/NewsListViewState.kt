/*
 * States of the news list screen: loading, or loaded with mapped items.
 */
package newslist

import app.news.NewsItemViewEntity

sealed class NewsListViewState {
    object Loading: NewsListViewState()

    data class DataLoaded(val newsViewEntities: List<NewsItemViewEntity>): NewsListViewState()
}
