/*
 * Reports a stored session only when both the customer code and the user token are non-empty.
 */
package app.session

import session.SessionStore

class SessionChecker constructor(
    private val sessionRepository: SessionStore,
) {
    fun hasStoredSession() : Boolean {
        return with(sessionRepository) {
            !getCustomerCode().isNullOrEmpty() && !getUserToken().isNullOrEmpty()
        }
    }
}
