/*
 * The single call that GetUserPendency makes; the body wraps the list of pendencies.
 */
package pendency

import retrofit2.Response
import retrofit2.http.GET
import vc.com.guru.services.register.pendencies.PendenciesRaw

/** The signed-in user's open onboarding steps. */
interface PendencyService {
    @GET("v1/users/pendencies")
    suspend fun fetchPendencies(): Response<PendenciesRaw>
}
