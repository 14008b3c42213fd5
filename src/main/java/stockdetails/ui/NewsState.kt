/*
 * Models the news section as loading, empty, or loaded with its items, a view-all subtitle and two
 * visibility flags.
 */
package stockdetails.ui

import app.news.NewsItemViewEntity
import vc.com.guru.design.component.text.TickerSubtitle

sealed class NewsState {
    object NewsLoading: NewsState()
    data class NewsLoaded(
        val showViewAllNews: Boolean,
        val newsList: List<NewsItemViewEntity>,
        val viewAll: TickerSubtitle.ViewEntity,
        val showOpenAll: Boolean
    ): NewsState()
    object NewsEmpty: NewsState()
}
