/*
 * Invoking calls the repository service's fetchAddresses, returning its Response unchanged.
 */
package app.registration.fetch

class FetchAddressesLambda(private val repository: MyAccountRepository) {

    suspend operator fun invoke() = repository.myAccountService.fetchAddresses()
}
