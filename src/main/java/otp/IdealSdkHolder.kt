package otp

import app.otp.SdkDelegate

/**
 * Holder that keeps the MidaLiaSdk wrapper.
 */
class IdealSdkHolder(
    val idealSDKWrapper: SdkDelegate
)
