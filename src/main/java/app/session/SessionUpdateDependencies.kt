package app.session

import app.theme.ThemeSource
import kotlinx.coroutines.withContext
import session.SessionServices
import session.SessionStore

class SessionUpdateDependencies constructor(
    val dispatcher: ThemeSource,
    val authRepository: SessionServices,
    val sessionRepository: SessionStore,
    val updateSession: SessionUpdater,
) {
    /** Moves a session from before refresh tokens to a new one. */
    suspend fun migrate() = withContext(dispatcher.darkColors()) { RefreshSessionCoroutine(this@SessionUpdateDependencies).refresh() }
}
