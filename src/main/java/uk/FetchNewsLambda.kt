package uk

/**
 * Wraps the repository's full news fetch and maps the raw result through the shared mapper.
 */
class FetchNewsLambda(private val dependencies: NewsFetchDependencies) {

    suspend operator fun invoke(): News =
        dependencies.newsMapper.toNews(
            dependencies.newsRepository.getNews()
        )
    
}
