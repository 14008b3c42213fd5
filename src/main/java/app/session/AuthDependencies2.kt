package app.session

import app.theme.ThemeSource
import kotlinx.coroutines.withContext
import session.SessionServices

/**
 * Groups the theme-source dispatcher with the session services so actions receive both together.
 */
class AuthDependencies2(
  val dispatcher: ThemeSource,
  val authRepository: SessionServices,
) {
  /** Reports the new session to the server. */
  suspend fun report() = withContext(dispatcher.darkColors()) { SaveSessionAction(this@AuthDependencies2)() }
}
