package app.session

import app.theme.ThemeSource
import session.SessionServices

/**
 * Groups the theme-source dispatcher with the session services so actions receive both together.
 */
class AuthDependencies2(
  val dispatcher: ThemeSource,
  val authRepository: SessionServices,
)
