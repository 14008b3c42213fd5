package app.session

import app.theme.ThemeSource
import session.SessionServices
import session.SessionStore

class SessionUpdateDependencies constructor(
    val dispatcher: ThemeSource,
    val authRepository: SessionServices,
    val sessionRepository: SessionStore,
    val updateSession: SessionUpdater,
)
