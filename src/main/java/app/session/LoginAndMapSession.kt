/*
 * Calls login with the given token string and copies the token, refresh token and customer code
 * from the response into SessionCredentials.
 */
package app.session

class LoginAndMapSession constructor(
    private val repositories: AuthDependencies,
    private val input: String,
) {
    suspend operator fun invoke(): SessionCredentials {
        val authResponse = with(repositories) {
            authRepository.login(input)
        }
        // A null login response becomes an IllegalArgumentException.
        return authResponse?.let { response ->
            SessionCredentials(
                token = response.token,
                refreshToken = response.refreshToken,
                customerCode = response.customer.customerCode
            )
        } ?: throw IllegalArgumentException("Failed to map AuthResponse")
    }
}
