/*
 * Searches news for the query fixed at construction and maps the raw result into News.
 */
package uk

class FetchNewsByQueryLambda(
    private val dependencies: NewsByQueryDependencies,
    private val query: String
) {

    suspend operator fun invoke(): News =
        dependencies.newsMapper.toNews(
            dependencies.newsRepository.getNewsByQuery(query)
        )
    
}
