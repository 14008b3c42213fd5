/*
 * Handles a tap on a news item: it logs a news_link analytics event with the item's content id,
 * then posts an OpenNews event for that id to the fragment view model's events.
 */
package newslist

import app.explore.Analytics
import app.flow.LiveDataUtils
import app.news.NewsItemViewEntity
import vc.com.guru.app.news.NewsListFragment

class NewsItemClickHandler(private val fragment: NewsListFragment) : (NewsItemViewEntity) -> Unit {
    override fun invoke(newsItemViewEntity: NewsItemViewEntity) {
        Analytics.reportEvent(
            "news_link",
            newsItemViewEntity.contentId,
            fragment.eventLogger,
            "news",
            "allnews"
        )
        LiveDataUtils.setEvent(
            fragment.viewModel.events,
            NewsListAction.OpenNews(newsItemViewEntity.contentId)
        )
    }
}
