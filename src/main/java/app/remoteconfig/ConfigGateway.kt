package app.remoteconfig

import app.config.ConfigCallbackAdapter
import app.config.RemoteConfigRepository

/**
 * Wraps the remote config repository for config access.
 */
class ConfigGateway(private val configRepository: RemoteConfigRepository) {

    /** Fetches and activates the remote values; [callback] gets whether that succeeded. */
    fun fetchAndActivate(callback: (Boolean) -> Unit) = configRepository.fetchAndActivate(ConfigCallbackAdapter(callback))
}
