package app.session

import session.SessionStore

class SessionTokenProvider constructor(
    private val sessionRepository: SessionStore
) {
    fun getToken(): String? {
        return with(sessionRepository) {
            customerCode
        }
    }
}
