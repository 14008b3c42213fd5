package preregister

import http.HttpPost
import http.RequestBody
import retrofit2.Response
import vc.com.guru.services.register.preregister.PreRegisterRaw
import vc.com.guru.services.register.preregister.PreRegisterRequest

interface PreRegisterApi {
    /**
     * The path is relative, so it is resolved against the client's base URL; the request is sent
     * as the POST body.
     */
    @HttpPost("v2/preregistry/realtime/create")
    suspend fun createPreRegister(
        @RequestBody request: PreRegisterRequest
    ): Response<PreRegisterRaw>
}
