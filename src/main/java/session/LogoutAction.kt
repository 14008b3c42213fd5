/*
 * A suspend callable that passes the customer code and refresh token positionally into
 * LogoutRequest and posts it to the logout endpoint.
 */
package session

import vc.com.guru.services.session.LogoutRequest

class LogoutAction(
    private val service: SessionServices,
    private val customerCode: String,
    private val refreshToken: String
) {
    suspend operator fun invoke() =
        service.authService.logout(LogoutRequest(customerCode, refreshToken))
}
