package research

import kotlinx.coroutines.CoroutineScope
import mapping.toResearch

class FetchResearchLambda(
    private val dependencies: ResearchDependencies,
    private val path: String
) {
    /**
     * The scope parameter is never used; the repository call runs in the caller's context.
     */
    suspend operator fun invoke(scope: CoroutineScope): Research = dependencies.researchRepository.fetchResearch(path).toResearch()
}
