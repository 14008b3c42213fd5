/*
 * Groups the pre-registration service with an API caller; PreRegisterCall reaches the service
 * through it.
 */
package preregister

import app.api.SafeApiCaller

class PreRegisterRepository(
    val apiCaller: SafeApiCaller,
    val preRegisterService: PreRegisterApi
)
