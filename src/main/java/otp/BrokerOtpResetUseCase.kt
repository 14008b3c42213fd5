package otp

import app.otp.SdkDelegate

/**
 * Responsavel por resetar token OTP.
 */
class BrokerOtpResetUseCase(
    private val idealSDKWrapper: SdkDelegate,
) {
    /**
     * Clears the device key, the OTP registration and the broker session kept by the SDK, so the
     * next OTP use starts a new registration.
     */
    fun execute() = idealSDKWrapper.sdkHandle.resetState()

    /** A broker token the trade service refused clears the broker sign-in this way. */
    operator fun invoke() = execute()
}
