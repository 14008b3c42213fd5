/*
 * Groups repository and mapper for query searches; each call runs a new FetchNewsByQueryLambda
 * bound to the given query.
 */
package uk

import ap.NewsRepository
import app.theme.DispatcherProvider

class NewsByQueryDependencies(
    val dispatcher: DispatcherProvider,
    val newsRepository: NewsRepository,
    val newsMapper: NewsMapper
) {
    /** The news that match [query]. */
    suspend operator fun invoke(query: String): News = FetchNewsByQueryLambda(this, query)()
}
