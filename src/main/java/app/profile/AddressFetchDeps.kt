package app.profile

import app.registration.fetch.MyAccountRepository
import app.theme.ThemeSource
import kotlinx.coroutines.coroutineScope

/**
 * Same shape as OccupationFetchDeps; the dispatcher is not read by AddressFetchLambda.
 */
class AddressFetchDeps(
    val dispatcher: ThemeSource,
    val myAccountRepository: MyAccountRepository
) {
    /** The customer's first address, or null when none is on record. */
    suspend fun fetchAddress(): ResidentialData? = coroutineScope { AddressFetchLambda(this@AddressFetchDeps)(this) }
}
