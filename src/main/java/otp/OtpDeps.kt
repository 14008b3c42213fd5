/*
 * Wraps one SdkDelegate, exposed read-only as idealSDKWrapper.
 */
package otp

import app.otp.SdkDelegate

class OtpDeps(
    val idealSDKWrapper: SdkDelegate
)
