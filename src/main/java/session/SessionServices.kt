/*
 * Groups the session Retrofit services with a SafeApiCaller and turns each operation into an
 * Action whose invoke reference the caller runs. Login and logout go through
 * callWithErrorTracking, and login returns a nullable AuthResponse. The migration path uses
 * callChecked and returns a non-null AuthResponse.
 */
package session

import app.api.SafeApiCaller
import vc.com.guru.services.session.AuthResponse

class SessionServices(
    val apiCaller: SafeApiCaller,
    val authService: AuthService,
    val authorizationService: AuthorizationService,
    val migrationService: MigrationService
) {
    suspend fun login(magicLink: String): AuthResponse? = apiCaller.callWithErrorTracking(LoginAction(this, magicLink)::invoke)

    /** Exchanges a user token from before refresh tokens for a new session. */
    suspend fun refreshToken(token: String): AuthResponse = apiCaller.callChecked(MigrationAction(this, token)::invoke)

    /**
     * Returns Unit, and any value from the tracked call is discarded.
     */
    suspend fun logout(customerCode: String, refreshToken: String) {
        apiCaller.callWithErrorTracking(LogoutAction(this, customerCode, refreshToken)::invoke)
    }
}
