/*
 * Reacts to a tapped news item by reporting an analytics event, then asking the stock details
 * screen to open that news.
 */
package vc.com.guru.app.stockdetails

import app.explore.Analytics
import app.flow.LiveDataUtils
import stockdetails.ui.StockDetailsAction
import app.news.NewsItemViewEntity

class NewsItemClickHandler(private val fragment: StockDetailsFragment) : (NewsItemViewEntity) -> Unit {
    override fun invoke(newsItemViewEntity: NewsItemViewEntity) {
        val eventLogger = fragment.eventLogger
        Analytics.reportEvent("news_link", newsItemViewEntity.contentId, eventLogger, "news", "sdp")
        // The same content id tags the event and selects the article to open.
        LiveDataUtils.postEvent(fragment.viewModel.events, StockDetailsAction.OpenNews(newsItemViewEntity.contentId))
    }
}
