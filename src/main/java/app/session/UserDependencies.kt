package app.session

import app.theme.ThemeSource
import kotlinx.coroutines.withContext
import session.UserServices

class UserDependencies constructor(
    val dispatcher: ThemeSource,
    val userRepository: UserServices,
) {
    /** Clears the user's wallet on the server. */
    suspend operator fun invoke() = withContext(dispatcher.io()) { userRepository.refreshUser() }
}
