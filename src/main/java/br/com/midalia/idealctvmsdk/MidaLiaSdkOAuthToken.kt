package br.com.midalia.idealctvmsdk

import net.openid.appauth.AuthState
import java.util.Date

/**
 * This class represents an OAuth token and the necessary information to use it.
 *
 * @property authorizationHeader The complete Authorization header value
 * @property headers A map containing all the HTTP headers that the caller needs to add to HTTP requests for authorization to work
 * @property isExpired Whether the access token is expired
 */
class MidaLiaSdkOAuthToken(private val authState: AuthState) {

    /**
     * Built on each read from the current AuthState, so a refreshed token is picked up without a
     * new instance.
     */
    val authorizationHeader: String
        get() = "Bearer ${this.authState.accessToken}"

    val headers: Map<String, String>
        get() = mapOf("Authorization" to this.authorizationHeader)

    val isExpired: Boolean
        get() {
            // Delegates to AuthState.needsTokenRefresh, which reports whether the access token is
            // expired.
            return this.authState.needsTokenRefresh
        }

    override fun toString(): String {
        // The expiration is in epoch milliseconds, which is what Date expects.
        val expiration = this.authState.accessTokenExpirationTime
        return if (expiration != null) {
            "accessToken=${this.authState.accessToken} [until: ${Date(expiration)}]"
        } else {
            "accessToken=${this.authState.accessToken} [does not expire]"
        }
    }

}
