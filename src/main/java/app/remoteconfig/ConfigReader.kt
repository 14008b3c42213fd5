/*
 * Passes through the repository's getAllConfigs result, which may be null.
 */
package app.remoteconfig

import app.config.RemoteConfigRepository

class ConfigReader(private val configRepository: RemoteConfigRepository) {
    fun getAll() = configRepository.getAllConfigs()
}
