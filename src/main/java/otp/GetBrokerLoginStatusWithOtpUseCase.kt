package otp

import app.otp.SdkDelegate

/**
 * Caso de uso que verifica o status de login do broker via SDK da Ideal.
 */
class GetBrokerLoginStatusWithOtpUseCase(
    val getBrokerLoginStatus: GetBrokerLoginStatus,
    val idealSDKWrapper: SdkDelegate
)
