/*
 * Turns the API's occupation record into an OccupationData, copying each field and taking
 * currentlyWorking from employmentRelationship.
 */
package app.profile

import app.registration.fetch.FetchOccupationLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Lambda que fetcha dados de ocupação via API e converte em [OccupationData].
 */
class OccupationFetchLambda(private val params: OccupationFetchDeps) {
    suspend operator fun invoke(scope: CoroutineScope): OccupationData {
        // The fetch goes through the repository's apiCaller, which receives
        // FetchOccupationLambda's invoke as a function reference.
        val raw = params.myAccountRepository.apiCaller.call(
            FetchOccupationLambda(params.myAccountRepository)::invoke
        )
        return OccupationData(
            occupation = raw.occupation,
            currentlyWorking = raw.employmentRelationship,
            employerName = raw.employerName,
            employerDocumentNumber = raw.employerDocumentNumber,
            occupationCode = raw.occupationCode,
            activityArea = raw.activityArea
        )
    }
}
