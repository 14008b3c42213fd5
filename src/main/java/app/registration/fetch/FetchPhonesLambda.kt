/*
 * Its invoke, passed to callChecked, returns the service's fetchPhones Response.
 */
package app.registration.fetch

class FetchPhonesLambda(private val repository: MyAccountRepository) {

    suspend operator fun invoke() = repository.myAccountService.fetchPhones()
}
