/*
 * Reads one remote config entry as a string, empty when the key is missing or asString() gives
 * null.
 */
package app.lots

import app.config.RemoteConfigRepository

class RemoteConfigReader(val getConfigRepository: RemoteConfigRepository) {
    fun getConfigValue(key: String): String {
        return getConfigRepository.getAllConfigs()[key]?.asString() ?: ""
    }
}
