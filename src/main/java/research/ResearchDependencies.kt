package research

import app.theme.ThemeSource
import repository.ResearchRepository

/**
 * Holds the dispatcher provider and repository that research lambdas need.
 */
class ResearchDependencies(
    val dispatcher: ThemeSource,
    val researchRepository: ResearchRepository
)
