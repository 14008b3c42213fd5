package app.profile

import app.registration.fetch.MyAccountRepository
import app.theme.ThemeSource

/**
 * Same shape as OccupationFetchDeps; the dispatcher is not read by AddressFetchLambda.
 */
class AddressFetchDeps(
    val dispatcher: ThemeSource,
    val myAccountRepository: MyAccountRepository
)
