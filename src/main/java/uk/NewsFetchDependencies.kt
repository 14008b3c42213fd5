/*
 * Groups repository and mapper for the full feed; each invocation runs a freshly built
 * FetchNewsLambda.
 */
package uk

import ap.NewsRepository
import app.theme.DispatcherProvider

class NewsFetchDependencies(
    val dispatcher: DispatcherProvider,
    val newsRepository: NewsRepository,
    val newsMapper: NewsMapper
) {
    /** The whole news feed. */
    suspend operator fun invoke(): News = FetchNewsLambda(this)()
}
