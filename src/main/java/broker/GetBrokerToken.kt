/*
 * Exposes the SDK delegate's bearer token fetch as one suspend call that returns the token string.
 */
package broker

import app.otp.SdkDelegate

/** The broker's access token (a JWT) that the partner SDK holds for the signed-in user. */
class GetBrokerToken(val idealSdkWrapper: SdkDelegate) {
    suspend fun getTokenStringDirect(): String = idealSdkWrapper.fetchBearerToken()
}
