/*
 * Loads the full news feed and maps it into News.
 */
package uk

import kotlinx.coroutines.CoroutineScope
class FetchNewsLambda(private val dependencies: NewsFetchDependencies) : suspend (CoroutineScope) -> News {

    suspend operator fun invoke(): News =
        dependencies.newsMapper.toNews(
            dependencies.newsRepository.getNews()
        )

    /**
     * Satisfies the suspend (CoroutineScope) -> News type; the scope argument is unused.
     */
    override suspend fun invoke(scope: CoroutineScope): News = invoke()
}
