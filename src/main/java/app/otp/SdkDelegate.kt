/*
 * Wraps an SDK handle and registers itself as the handle's delegate on construction, so the SDK's
 * completion callbacks arrive in the overrides here. Most of those callbacks only record a
 * non-fatal Crashlytics report. The suspend methods ask the handle for an OTP or an access token
 * and turn failures into null or an empty string. A one-shot login callback is invoked when login
 * finishes and is then cleared.
 */
package app.otp

import br.com.midalia.idealctvmsdk.MidaLiaSdkDelegate
import br.com.midalia.idealctvmsdk.MidaLiaSdkGraphQLFailedToGenerateOtp
import br.com.midalia.idealctvmsdk.MidaLiaSdkHandle
import br.com.midalia.idealctvmsdk.MidaLiaSdkOAuthErrorConfigurationError
import br.com.midalia.idealctvmsdk.MidaLiaSdkOAuthResult
import br.com.midalia.idealctvmsdk.MidaLiaSdkOAuthToken
import br.com.midalia.idealctvmsdk.MidaLiaSdkOtpResult
import com.google.firebase.crashlytics.FirebaseCrashlytics

class SdkDelegate(
    val sdkHandle: MidaLiaSdkHandle
) : MidaLiaSdkDelegate {
    /**
     * Set before a login starts; loginFinished invokes it once with the result and then clears it.
     */
    var loginCallback: ((MidaLiaSdkOAuthResult) -> Unit)? = null
    init {
        sdkHandle.delegate = this
    }
    /**
     * Returns null when no OTP is registered or when generation throws the GraphQL OTP failure,
     * which is reported to Crashlytics; any other exception propagates to the caller.
     */
    suspend fun requestOtp(): MidaLiaSdkOtpResult? {
        if (!sdkHandle.hasRegisteredOtp)
            return null
        return try {
            sdkHandle.getOtpWithoutConsent()
        } catch (otp: MidaLiaSdkGraphQLFailedToGenerateOtp) {
            FirebaseCrashlytics.getInstance().recordException(otp)
            null
        }
    }

    override fun accessTokenChanged(token: MidaLiaSdkOAuthToken?) {
        logEvent("access token changed")
    }

    /**
     * Removes "Bearer", "bearer" and every space from the authorization header, so "Bearer abc123"
     * becomes "abc123". Any exception yields an empty string, and a configuration error also logs
     * the user out first.
     */
    suspend fun fetchBearerToken(): String {
        var bearerToken = ""
        try {
            val accessToken = sdkHandle.getAccessToken()
            bearerToken = accessToken.authorizationHeader
                .replace("Bearer", "")
                .replace("bearer", "")
                .replace(" ", "")

        } catch (e: Exception) {
            if (e is MidaLiaSdkOAuthErrorConfigurationError) {
                logout()
            }
        }
        return bearerToken
    }
    fun hasOtp(): Boolean = sdkHandle.hasRegisteredOtp
    fun isUserLoggedIn(): Boolean {
        return sdkHandle.isLoggedIn
    }

    /**
     * Calls the SDK logout only while logged in, so calling this again after logout does nothing.
     */
    suspend fun logout(){
        if(isUserLoggedIn()){
            sdkHandle.logout()
        }
    }


    /**
     * Each event message is wrapped in an SdkException and recorded as a non-fatal report.
     */
    fun logEvent(message: String) {
        FirebaseCrashlytics.getInstance().recordException(SdkException(message))
    }

    override fun loadStateFinished(e: Throwable?) {
        if (e != null) FirebaseCrashlytics.getInstance().recordException(e)
        logEvent("load state finished")

    }
    override fun loginFinished(result: MidaLiaSdkOAuthResult) {
        logEvent("login finished")
        loginCallback?.invoke(result)
        // Clearing it means a later login result does not reach a callback that has already fired.
        loginCallback = null
    }

    override fun logoutFinished(e: Throwable?) {
        logEvent("logout finished")
        if (e != null) FirebaseCrashlytics.getInstance().recordException(e)
    }

    override fun otpGenerationFinished(e: Throwable?) {
        logEvent("otp generation finished")
        if (e != null) FirebaseCrashlytics.getInstance().recordException(e)
    }

    override fun otpRegistrationFinished(error: Throwable) {
        logEvent("otp registration finished")
        FirebaseCrashlytics.getInstance().recordException(error)
    }

    override fun otpStatusChanged() {
        logEvent("otp status changed")
    }

    override fun refreshTokenFinished(result: MidaLiaSdkOAuthResult) {
        logEvent("refresh token finished")

    }
}
