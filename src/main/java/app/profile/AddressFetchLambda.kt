/*
 * Fetches the customer's addresses through the account repository's apiCaller and turns the first
 * one into a ResidentialData, or returns null when the list is empty.
 */
package app.profile

import app.registration.fetch.FetchAddressesLambda
import kotlinx.coroutines.CoroutineScope

class AddressFetchLambda(private val params: AddressFetchDeps) {

    suspend operator fun invoke(scope: CoroutineScope): ResidentialData? {
        val addresses = params.myAccountRepository.apiCaller.call(
            FetchAddressesLambda(params.myAccountRepository)::invoke
        )
        // Only the first entry is used; any further addresses are dropped.
        val firstAddress = addresses.firstOrNull() ?: return null
        // A null complement becomes an empty string because ResidentialData requires a non-null
        // value.
        return ResidentialData(
            zipCode = firstAddress.postalCode,
            street = firstAddress.streetName,
            number = firstAddress.addressNumber,
            complement = firstAddress.complement.orEmpty(),
            neighborhood = firstAddress.neighborhood,
            city = firstAddress.city,
            state = firstAddress.state,
            country = firstAddress.country
        )
    }
}
