package otp

import app.otp.SdkDelegate

/**
 * Verifica se o usuário está logado no app da Ideal.
 * Essa informação é importante para enviar o código OTP.
 */
class GetBrokerLoginStatus(
    private val idealSDKWrapper: SdkDelegate,
) {
    /**
     * No caching here, so every call asks the SDK again.
     */
    fun isLoggedIn(): Boolean {
        return idealSDKWrapper.isUserLoggedIn()
    }
}
