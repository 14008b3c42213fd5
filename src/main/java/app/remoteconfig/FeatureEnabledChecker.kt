/*
 * Reads a feature's remote config key as a boolean, giving false when the config or key is
 * missing; invoke delegates to the same lookup.
 */
package app.remoteconfig

import app.config.RemoteConfigRepository

class FeatureEnabledChecker(private val configRepository: RemoteConfigRepository) {

    operator fun invoke(feature: Feature): Boolean = isFeatureEnabled(feature)

    fun isFeatureEnabled(feature: Feature): Boolean {
        return configRepository.getAllConfigs()?.get(feature.key)?.asBoolean() ?: false
    }
}
