/*
 * Bundles the dispatcher provider and research repository handed to research code.
 */
package research

import app.theme.DispatcherProvider
import repository.ResearchRepository

class ResearchDependencies(
    val dispatcher: DispatcherProvider,
    val researchRepository: ResearchRepository
)
