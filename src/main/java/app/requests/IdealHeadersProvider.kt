/*
 * Builds the ideal authorization header for the two authenticated auth methods, fetching a fresh
 * bearer token from the SDK delegate on each call; all other methods get an empty map.
 */
package app.requests

import app.otp.SdkDelegate
import vc.com.guru.services.base.repository.RequestParams

class IdealHeadersProvider(private val idealSDKWrapper: SdkDelegate) {
    suspend fun getIdealHeaders(authMethod: RequestParams.AuthMethod): Map<String, String> {
        return when(authMethod) {
            RequestParams.AuthMethod.IDEAL_AUTHENTICATED, RequestParams.AuthMethod.OTP_IDEAL_AUTHENTICATED -> {
                mapOf("Authorization-Ideal" to "bearer ${idealSDKWrapper.fetchBearerToken()}")
            }
            else -> mapOf()
        }
    }
}
