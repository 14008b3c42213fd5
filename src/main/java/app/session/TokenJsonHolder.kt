package app.session

import app.session2.SessionJsonReader
import org.json.JSONObject

class TokenJsonHolder constructor(
    private val getGuruTokenAsJson: SessionJsonReader,
) {
    /**
     * The session token's payload as JSON, or null when no user token is stored.
     */
    fun readJson(): JSONObject? = getGuruTokenAsJson.readSessionJson()
}
