/*
 * A suspend callable that sends the stored key as the magicLink field of a LoginRequest.
 */
package session

import vc.com.guru.services.session.LoginRequest

class LoginAction(private val service: SessionServices, private val loginKey: String) {
    suspend operator fun invoke() = service.authService.login(LoginRequest(magicLink = loginKey))
}
