/*
 * Gets the broker's terms from the RenroRel service and routes the call through the shared checked
 * API caller.
 */
package app.terms

import app.api.SafeApiCaller
import renrorel.RenroRelService
import vc.com.guru.services.user.terms.BrokerTermRaw

/**
 * Fetches the broker's terms; a failed call throws.
 */
class RenroRelRepository(
    private val apiCaller: SafeApiCaller,
    private val renroRelService: RenroRelService
) {
    /**
     * Suspends until the service answers. callChecked decides how a failed response surfaces.
     */
    suspend fun fetchRenroRel(): List<BrokerTermRaw> = apiCaller.callChecked { renroRelService.fetchRenroRel() }
}
