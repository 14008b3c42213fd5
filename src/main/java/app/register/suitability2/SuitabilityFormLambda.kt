/*
 * Gets a bearer token from the SDK delegate, then requests the form with it.
 */
package app.register.suitability2

class SuitabilityFormLambda(private val repository: SuitabilityRepository) {

    suspend operator fun invoke() = with(repository) {
        val nonce = idealSDKWrapper.fetchBearerToken()
        suitabilityService.fetchForm("Bearer $nonce")
    }

}
