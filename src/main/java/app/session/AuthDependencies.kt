package app.session

import app.theme.ThemeSource
import kotlinx.coroutines.withContext
import session.SessionServices

class AuthDependencies constructor(
    val dispatcher: ThemeSource,
    val authRepository: SessionServices
) {
    /** Signs in with a magic-link token. */
    suspend fun authenticate(token: String): SessionCredentials =
        withContext(dispatcher.darkColors()) { LoginAndMapSession(this@AuthDependencies, token)() }
}
