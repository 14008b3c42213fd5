/*
 * Same map-to-JSON conversion as MapJsonMapper, also delegating to JsonUtils.formatMapAsJson.
 */
package app.api

import org.json.JSONObject

object MapJsonMapperAlt : (Map<String, Any?>) -> JSONObject {
    override fun invoke(params: Map<String, Any?>): JSONObject {
        return JsonUtils.formatMapAsJson(params)
    }
}
