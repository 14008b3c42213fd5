/*
 * Converts raw feed data into News, dropping null entries and reporting, then dropping, entries
 * without a link.
 */
package uk

import app.error.ErrorTracker
import vc.com.guru.services.news.NewsRaw

class NewsMapper(private val errorTracker: ErrorTracker) {
    
    /**
     * A null rawNews or a null items list yields News with an empty list.
     */
    fun toNews(rawNews: NewsRaw?): News =
        News(
            rawNews
                ?.items
                ?.filterNotNull()
                ?.filter {
                    // Filtering here means the later link check never throws; e.g. [a, null, b
                    // with no link] yields [a] plus one report.
                    if (it.link != null) true
                    else {
                        errorTracker.reportException(IllegalArgumentException("Invalid news element: $it"))
                        false
                    }
                }
                ?.map {
                    NewsElement(
                        origin = it.origin ?: "",
                        title = it.title ?: "",
                        description = it.description ?: "",
                        link = it.link ?: throw NullPointerException("Required ${String::class} is null"),
                        publishedDate = it.published,
                        image = it.image
                    )
                }
                ?: emptyList()
        )
    
}
