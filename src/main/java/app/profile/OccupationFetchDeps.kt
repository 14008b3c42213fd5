package app.profile

import app.registration.fetch.MyAccountRepository
import app.theme.DispatcherProvider
import kotlinx.coroutines.coroutineScope

/**
 * Parâmetros da lambda [OccupationFetchLambda].
 */
class OccupationFetchDeps(
    val dispatcher: DispatcherProvider,
    val myAccountRepository: MyAccountRepository
) {
    /** The customer's occupation. */
    suspend operator fun invoke(): OccupationData = coroutineScope { OccupationFetchLambda(this@OccupationFetchDeps)(this) }
}
