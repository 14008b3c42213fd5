package session

import app.api.SafeApiCaller

/**
 * The caller is kept here next to the services it is used with.
 */
class SessionServices(
    val apiCaller: SafeApiCaller,
    val authService: AuthService,
    val authorizationService: AuthorizationService,
    val migrationService: MigrationService
)
