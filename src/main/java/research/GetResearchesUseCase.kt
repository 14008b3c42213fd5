/*
 * Loads all researches and maps each one; a null response or null list gives an empty list.
 */
package research

import mapping.toResearch
import repository.ResearchRepository

class GetResearchesUseCase(private val repository: ResearchRepository) {

    suspend fun getResearches(): List<Research> {
        return repository.fetchResearches()?.researches?.map { it.toResearch() }.orEmpty()
    }
}
