/*
 * Groups the repository and mapper the latest-news fetch reads; each invocation builds a fresh
 * FetchLatestNewsLambda over them.
 */
package uk

import ap.NewsRepository
import app.theme.DispatcherProvider

class GuruNewsFetchDependencies(
    val guruDispatcher: DispatcherProvider,
    val newsRepository: NewsRepository,
    val newsMapper: NewsMapper
) {
    /** The latest news. */
    suspend operator fun invoke(): News = FetchLatestNewsLambda(this)()
}
