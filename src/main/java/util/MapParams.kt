package util

/** The value under key, or defaultValue when the map has none. */
fun Map<String, String>.getParamFromMap(key: String, defaultValue: String?): String? = this[key] ?: defaultValue
