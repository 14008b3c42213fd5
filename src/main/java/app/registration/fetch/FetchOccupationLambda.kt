/*
 * Invoking forwards to the service's fetchOccupation and returns its Response.
 */
package app.registration.fetch

class FetchOccupationLambda(private val repository: MyAccountRepository) {

    suspend operator fun invoke() = repository.myAccountService.fetchOccupation()
}
