/*
 * A Retrofit declaration of the pre-registration endpoint that sends the request as the POST body.
 * It returns the raw Response, so callers can inspect the status and error body.
 */
package preregister

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import vc.com.guru.services.register.preregister.PreRegisterRaw
import vc.com.guru.services.register.preregister.PreRegisterRequest

interface PreRegisterApi {
    @POST("v2/preregistry/realtime/create")
    suspend fun createPreRegister(
        @Body request: PreRegisterRequest
    ): Response<PreRegisterRaw>
}
