/*
 * Adds a fetched OTP code to the body of requests that use OTP-plus-ideal authentication, and
 * returns every other request unchanged.
 */
package app.requests

import otp.BrokerOtpService
import otp.OtpResult
import vc.com.guru.services.base.repository.RequestParams

class AddOtpToRequest(
    private val getBrokerOTP : BrokerOtpService
) {

    suspend fun addOtpIfNeeded(requestParams: RequestParams) : RequestParams {
        if (requestParams.authMethod != RequestParams.AuthMethod.OTP_IDEAL_AUTHENTICATED)
            return requestParams

        val otpResponse = getBrokerOTP.fetchOtp()
        // Any result other than Value returns the request without an OTP; on success, copy adds
        // the "otp" body key or overwrites an existing one.
        return if(otpResponse is OtpResult.Value)
            requestParams.copy(body = requestParams.body + ("otp" to otpResponse.code))
        else
            requestParams
    }
}
