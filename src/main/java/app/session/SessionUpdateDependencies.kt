package app.session

import app.theme.DispatcherProvider
import kotlinx.coroutines.withContext
import session.SessionServices
import session.SessionStore

class SessionUpdateDependencies constructor(
    val dispatcher: DispatcherProvider,
    val authRepository: SessionServices,
    val sessionRepository: SessionStore,
    val updateSession: SessionUpdater,
) {
    /** Moves a session from before refresh tokens to a new one. */
    suspend fun migrate() = withContext(dispatcher.io()) { RefreshSessionCoroutine(this@SessionUpdateDependencies).refresh() }
}
