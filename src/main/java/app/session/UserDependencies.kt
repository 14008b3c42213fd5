/*
 * Runs refreshUser on the IO dispatcher and returns its result; UserRefreshCoroutine reads
 * userRepository from here.
 */
package app.session

import app.theme.DispatcherProvider
import kotlinx.coroutines.withContext
import session.UserServices

class UserDependencies constructor(
    val dispatcher: DispatcherProvider,
    val userRepository: UserServices,
) {
    /** Clears the user's wallet on the server. */
    suspend operator fun invoke() = withContext(dispatcher.io()) { userRepository.refreshUser() }
}
