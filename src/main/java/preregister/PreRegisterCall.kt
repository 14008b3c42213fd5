/*
 * Binds one pre-registration request to a repository, so invoking the object sends that request
 * through the repository's service and returns the raw Retrofit response.
 */
package preregister

import retrofit2.Response
import vc.com.guru.services.register.preregister.PreRegisterRaw
import vc.com.guru.services.register.preregister.PreRegisterRequest

class PreRegisterCall(
    val repository: PreRegisterRepository,
    val request: PreRegisterRequest
) {
    suspend operator fun invoke(): Response<PreRegisterRaw> {
        return repository.preRegisterService.createPreRegister(request)
    }
}
