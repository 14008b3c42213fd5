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

    /**
     * The stored customer code while its session has not yet been restored at a start, else empty. The
     * code itself is the live session's, which every later call sends: it stays.
     */
    fun value(): String = sessionRepository.getCustomerCode().orEmpty()
        .takeIf { it != sessionRepository.getString("restored-customer-code") }.orEmpty()

    /** Marks the stored customer code's session as restored, so that [value] is empty for it from then on. */
    fun deleteValue() {
        sessionRepository.putString("restored-customer-code", getToken(), true)
    }
}
