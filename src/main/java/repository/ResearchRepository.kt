/*
 * Wraps the research service in the shared API caller: the list call can return null, while the
 * single-house call returns its body or throws.
 */
package repository

import app.api.SafeApiCaller
import vc.com.guru.services.research.ResearchRaw
import vc.com.guru.services.research.ResearchesRaw

/** Research houses from the API; a failed call is tracked and thrown as APIErrorException. */
class ResearchRepository(
    val apiCaller: SafeApiCaller,
    val researchService: ResearchService
) {
    suspend fun fetchResearches(): ResearchesRaw? = apiCaller.callWithErrorTracking { researchService.fetchResearches() }

    suspend fun fetchResearch(path: String): ResearchRaw = apiCaller.callChecked { researchService.fetchResearch(path) }
}
