/*
 * Models the news section as loading, failed, or loaded. A loaded section carries its items, the
 * open-all subtitle, and flags for showing the news and the open-all entry.
 */
package app.explore

import app.news.NewsItemViewEntity
import vc.com.guru.design.component.text.TickerSubtitle

sealed class NewsState {

    object Loading : NewsState()

    object Error : NewsState()

    data class Loaded(
        val newsViewEntities: List<NewsItemViewEntity>,
        val newsOpenAllTickerSubtitle: TickerSubtitle.ViewEntity,
        val showNews: Boolean,
        val showNewsOpenAll: Boolean
    ) : NewsState()
}
