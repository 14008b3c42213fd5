/*
 * Maps each fetched news item to a view entity, in order, giving a DataLoaded state.
 */
package newslist

import app.news.NewsItemMapper
import uk.News

class NewsListViewStateMapper(val newsItemViewEntityMapper: NewsItemMapper) {
    fun map(news: News): NewsListViewState
        = NewsListViewState.DataLoaded(news.items.map { newsItemViewEntityMapper.map(it) })
}
