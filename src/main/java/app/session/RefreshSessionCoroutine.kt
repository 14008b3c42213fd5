/*
 * Trades a stored user token for a new session via refreshToken and saves the returned tokens and
 * customer code through updateSession.
 */
package app.session

class RefreshSessionCoroutine constructor(
    private val owner: SessionUpdateDependencies,
) {
    suspend fun refresh() {
        val safeToken: String? = owner.sessionRepository.getUserToken()
        val safeRefreshToken: String? = owner.sessionRepository.getRefreshToken()

        // Runs only when a non-blank token exists and no refresh token is stored; otherwise
        // refresh does nothing.
        if (!safeToken.isNullOrBlank() && safeRefreshToken.isNullOrBlank()) {
            val authResponse = with(owner.authRepository) {
                refreshToken(safeToken)
            }

            owner.updateSession.update(
                SessionUpdate(
                    token = authResponse.token,
                    refreshToken = authResponse.refreshToken,
                    customerCode = authResponse.customer.customerCode,
                )
            )
        }
    }
}
