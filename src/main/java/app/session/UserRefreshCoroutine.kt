/*
 * Calls refreshUser directly on the caller's context, without switching dispatchers.
 */
package app.session

class UserRefreshCoroutine constructor(
    private val userHolder: UserDependencies
) {
    suspend fun refresh() {
        val apiComponent = with(userHolder) {
            userRepository
        }

        apiComponent.refreshUser()
    }
}
