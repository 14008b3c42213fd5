package app.register.suitability2

import app.api.SafeApiCaller
import app.otp.SdkDelegate

/**
 * Groups the call wrapper, form service and token source used for suitability.
 */
class SuitabilityRepository(
    val apiCaller: SafeApiCaller,
    val suitabilityService: SuitabilityFormService,
    val idealSDKWrapper: SdkDelegate
)
