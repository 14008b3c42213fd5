package research

import coroutines.CoroutineDispatcherProvider
import repository.ResearchRepository

/**
 * Holds the dispatcher provider and repository that research lambdas need.
 */
class ResearchDependencies(
    val dispatcher: CoroutineDispatcherProvider,
    val researchRepository: ResearchRepository
)
