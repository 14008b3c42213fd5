package otp

import app.otp.SdkDelegate

/**
 * Responsavel por resetar token OTP.
 */
class BrokerOtpResetUseCase(
    private val idealSDKWrapper: SdkDelegate,
)
