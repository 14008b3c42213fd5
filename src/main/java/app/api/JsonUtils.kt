/*
 * Copies each map entry into a new JSONObject; null values leave their key out.
 */
package app.api

import org.json.JSONObject

object JsonUtils {
    fun formatMapAsJson(params: Map<String, Any?>): JSONObject =
        JSONObject().apply {
            params.forEach { (key, value) ->
                put(key, value)
            }
        }
}
