/*
 * Returns the decoded payload of the stored user token as a JSONObject, or null when no token is
 * stored.
 */
package app.session2

import app.util3.UiColorTextUtils.decodeJwtPayload
import org.json.JSONObject
import session.SessionStore

class SessionJsonReader(
        private val sessionRepository: SessionStore) {

    fun readSessionJson(): JSONObject? {
        val token = sessionRepository.getUserToken()
        return token?.decodeJwtPayload()
    }

}
