/*
 * Callbacks the SDK reports events through. Every method has an empty default body, so
 * implementers override only the events they need.
 */
package br.com.midalia.idealctvmsdk

interface MidaLiaSdkDelegate {
    fun loginFinished(result: MidaLiaSdkOAuthResult) {}
    fun logoutFinished(error: Throwable?) {}
    fun accessTokenChanged(token: MidaLiaSdkOAuthToken?) {}
    fun otpGenerationFinished(error: Throwable?) {}
    fun otpStatusChanged() {}
    fun otpRegistrationFinished(error: Throwable) {}
    fun loadStateFinished(error: Throwable?) {}
    fun refreshTokenFinished(result: MidaLiaSdkOAuthResult) {}
}
