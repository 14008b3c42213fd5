package uk

import ap.NewsRepository
import app.theme.ThemeSource

/**
 * Dependencies for query searches; dispatcher is not used by the query lambda.
 */
class NewsByQueryDependencies(
    val dispatcher: ThemeSource,
    val newsRepository: NewsRepository,
    val newsMapper: NewsMapper
) {
    /** The news that match [query]. */
    suspend operator fun invoke(query: String): News = FetchNewsByQueryLambda(this, query)()
}
