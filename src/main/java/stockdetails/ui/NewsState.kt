package stockdetails.ui

import app.news.NewsItemViewEntity
import vc.com.guru.design.component.text.TickerSubtitle

/**
 * News section state: loading, loaded with items, or empty.
 */
sealed class NewsState {
    object NewsLoading: NewsState()
    /**
     * Both flags are kept apart, so loaded items can still be hidden or shown without the open-all
     * link.
     */
    data class Loaded(
        val showNews: Boolean,
        val newsViewEntities: List<NewsItemViewEntity>,
        val newsOpenAllTickerSubtitle: TickerSubtitle.ViewEntity,
        val showNewsOpenAll: Boolean
    ): NewsState()
    object NewsEmpty: NewsState()
}
