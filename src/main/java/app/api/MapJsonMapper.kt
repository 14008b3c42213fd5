/*
 * Function object that turns a map into JSON through JsonUtils.formatMapAsJson.
 */
package app.api

import org.json.JSONObject

object MapJsonMapper : (Map<String, Any?>) -> JSONObject {
    override fun invoke(params: Map<String, Any?>): JSONObject {
        return JsonUtils.formatMapAsJson(params)
    }
}
