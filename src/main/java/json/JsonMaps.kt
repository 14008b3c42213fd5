package json

import org.json.JSONObject

/**
 * A flat JSON object as a map of strings; nested values keep their JSON text and null becomes "".
 */
fun JSONObject.mapToMap(): Map<String, String> =
    keys().asSequence().associateWith { if (isNull(it)) "" else get(it).toString() }
