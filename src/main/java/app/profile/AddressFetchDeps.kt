package app.profile

import app.registration.fetch.MyAccountRepository
import app.theme.DispatcherProvider
import kotlinx.coroutines.coroutineScope

/**
 * Same shape as OccupationFetchDeps; the dispatcher is not read by AddressFetchLambda.
 */
class AddressFetchDeps(
    val dispatcher: DispatcherProvider,
    val myAccountRepository: MyAccountRepository
) {
    /** The customer's first address, or null when none is on record. */
    suspend fun fetchAddress(): ResidentialData? = coroutineScope { AddressFetchLambda(this@AddressFetchDeps)(this) }
}
