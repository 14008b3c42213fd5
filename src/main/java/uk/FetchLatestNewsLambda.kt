/*
 * Fetches the latest raw news and converts it to News through the mapper.
 */
package uk

class FetchLatestNewsLambda(private val dependencies: GuruNewsFetchDependencies) {

    suspend operator fun invoke(): News =
        dependencies.newsMapper.toNews(
            dependencies.newsRepository.getLatestNews()
        )
    
}
