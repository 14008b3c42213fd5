package app.session

import app.theme.DispatcherProvider
import kotlinx.coroutines.withContext
import session.SessionServices

/**
 * Groups the theme-source dispatcher with the session services so actions receive both together.
 */
class AuthDependencies2(
  val dispatcher: DispatcherProvider,
  val authRepository: SessionServices,
) {
  /** Reports the new session to the server. */
  suspend fun report() = withContext(dispatcher.io()) { SaveSessionAction(this@AuthDependencies2)() }
}
