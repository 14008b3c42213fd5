/*
 * Declares the news endpoints as Retrofit suspend calls that return the raw Response, so the
 * caller handles the status and body.
 */
package ap

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import vc.com.guru.services.news.NewsRaw

/**
 * The news feeds: everything, the latest items, and the items that match a query (a ticker).
 */
interface NewsService {
    @GET("v1/news")
    suspend fun getNews(): Response<NewsRaw>

    @GET("v1/news/latest")
    suspend fun getLatestNews(): Response<NewsRaw>

    /**
     * Retrofit adds the text as the URL-encoded "query" parameter.
     */
    @GET("v1/news/search")
    suspend fun getNewsByQuery(@Query("query") query: String): Response<NewsRaw>
}
