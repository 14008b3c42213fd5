/*
 * Works out the user's AuthState from the stored session JSON and the broker login status. With no
 * session the user is NOT_LOGGED. Otherwise the session's "external" object shows whether an
 * external account is linked. A linked user is IDEAL_AUTHENTICATED when the broker is also logged
 * in and IDEAL_REGISTERED when it is not. A user with no link is GURU_AUTHENTICATED.
 */
package app.profile

import otp.GetBrokerLoginStatus
import app.form.AuthState
import app.session2.SessionJsonReader
import app.util3.optStringOrNull
import org.json.JSONException
import org.json.JSONObject
import vc.com.guru.app.usecase.profile.ProfileStatus

class AuthStateResolver(
    private val getGuruTokenAsJson: SessionJsonReader,
    private val getBrokerLoginStatus: GetBrokerLoginStatus
) {

    /**
     * Lets the resolver be called like a function, with the same result as getAuthState.
     */
    operator fun invoke(): AuthState = getAuthState()

    fun getAuthState(): AuthState {
        val sessionData = getGuruTokenAsJson.readSessionJson()
            ?: // Without a session token the user is not logged in.
            return AuthState.NOT_LOGGED

        return when {
            // The broker login status is checked first. A broker login without a linked account
            // still ends in GURU_AUTHENTICATED, and the link check may run twice.
            getBrokerLoginStatus.isLoggedIn() && hasLinkedExternalAccount(sessionData) ->
                AuthState.IDEAL_AUTHENTICATED

            hasLinkedExternalAccount(sessionData) -> AuthState.IDEAL_REGISTERED

            else -> AuthState.GURU_AUTHENTICATED
        }
    }

    private fun hasLinkedExternalAccount(sessionData: JSONObject): Boolean {
        try {
            // getJSONObject throws JSONException when "external" is missing or is not an object,
            // and the catch below turns that into false.
            val externalData = sessionData.getJSONObject("external")
            val externalUserId = externalData?.optStringOrNull("external_id")
            val externalUserStatus = externalData?.optStringOrNull("status")

            // The status text must match a ProfileStatus label exactly; text with no match gives
            // null, which counts as not linked.
            val status = externalUserStatus?.let { status ->
                ProfileStatus.values().firstOrNull { it.label == status }
            }

             val accountBelowIsNotEmpty =  !externalUserId.isNullOrEmpty()

            val accountClientStateIsNotInactive = status != null && status != ProfileStatus.INACTIVE

            // The user counts as linked only with an external account id whose status is known and not inactive.
            return accountBelowIsNotEmpty && accountClientStateIsNotInactive

        } catch (exception: JSONException) {
            // A session whose external data is missing or malformed counts as not linked.
            return false
        }
    }
}
