package app.session

import session.SessionStore

class SessionTokenProvider constructor(
    private val sessionRepository: SessionStore
) {
    fun getToken(): String? {
        return with(sessionRepository) {
            getCustomerCode()
        }
    }

    /** The stored customer code, empty when there is none. */
    fun value(): String = sessionRepository.getCustomerCode().orEmpty()

    fun deleteValue() {
        sessionRepository.getPreferences().edit().remove("customer-code").apply()
    }
}
