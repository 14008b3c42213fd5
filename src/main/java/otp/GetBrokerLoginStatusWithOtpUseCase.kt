package otp

import app.otp.SdkDelegate

/**
 * Caso de uso que verifica o status de login do broker via SDK da Ideal.
 */
class GetBrokerLoginStatusWithOtpUseCase(
    val getBrokerLoginStatus: GetBrokerLoginStatus,
    val idealSDKWrapper: SdkDelegate
) {
    /**
     * Logged in to the broker and holding an OTP registered on this device.
     */
    fun isLoggedIn(): Boolean = getBrokerLoginStatus.isLoggedIn() && idealSDKWrapper.hasOtp()
}
