package app.profile

import app.registration.fetch.MyAccountRepository
import app.theme.ThemeSource

/**
 * Parâmetros da lambda [OccupationFetchLambda].
 */
class OccupationFetchDeps(
    val dispatcher: ThemeSource,
    val myAccountRepository: MyAccountRepository
)
