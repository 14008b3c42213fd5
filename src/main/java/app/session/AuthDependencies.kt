/*
 * Runs a login on the IO dispatcher through LoginAndMapSession, returning the mapped
 * SessionCredentials or passing on its exception when the login yields null.
 */
package app.session

import app.theme.DispatcherProvider
import kotlinx.coroutines.withContext
import session.SessionServices

class AuthDependencies constructor(
    val dispatcher: DispatcherProvider,
    val authRepository: SessionServices
) {
    /** Signs in with a magic-link token. */
    suspend fun authenticate(token: String): SessionCredentials =
        withContext(dispatcher.io()) { LoginAndMapSession(this@AuthDependencies, token)() }
}
