package app.register.suitability2

import app.api.SafeApiCaller
import app.otp.SdkDelegate
import vc.com.guru.services.register.suitability.SuitabilityFormRaw

/**
 * Groups the call wrapper, form service and token source used for suitability.
 */
class SuitabilityRepository(
    val apiCaller: SafeApiCaller,
    val suitabilityService: SuitabilityFormService,
    val idealSDKWrapper: SdkDelegate
) {
    // The questionnaire as the server sends it; a failed call throws, as callChecked does.
    suspend fun getForm(): SuitabilityFormRaw = apiCaller.callChecked { SuitabilityFormLambda(this)() }
}
