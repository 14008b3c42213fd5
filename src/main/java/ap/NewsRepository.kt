/*
 * Sends each news request to NewsService through SafeApiCaller.callWithErrorTracking, so all three
 * calls share one error path and return either a NewsRaw body or null.
 */
package ap

import app.api.SafeApiCaller
import vc.com.guru.services.news.NewsRaw

/**
 * News from the API; a failed call is tracked and thrown by the caller as APIErrorException.
 */
class NewsRepository(
    val apiCaller: SafeApiCaller,
    val newsService: NewsService
) {
    suspend fun getNews(): NewsRaw? = apiCaller.callWithErrorTracking { newsService.getNews() }

    suspend fun getLatestNews(): NewsRaw? = apiCaller.callWithErrorTracking { newsService.getLatestNews() }

    /**
     * The query text goes to NewsService.getNewsByQuery unchanged.
     */
    suspend fun getNewsByQuery(query: String): NewsRaw? =
        apiCaller.callWithErrorTracking { newsService.getNewsByQuery(query) }
}
