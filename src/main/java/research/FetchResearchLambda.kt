/*
 * A suspend function object that fetches the research at its path from the repository and maps it;
 * the scope goes unused.
 */
package research

import kotlinx.coroutines.CoroutineScope
import mapping.toResearch

class FetchResearchLambda(
    private val dependencies: ResearchDependencies,
    private val path: String
) : suspend (CoroutineScope) -> Research {
    override suspend operator fun invoke(scope: CoroutineScope): Research = dependencies.researchRepository.fetchResearch(path).toResearch()
}
