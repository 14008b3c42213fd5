package app.session

import app.theme.ThemeSource
import session.SessionServices

class AuthDependencies constructor(
    val dispatcher: ThemeSource,
    val authRepository: SessionServices
)
