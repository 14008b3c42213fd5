package app.remoteconfig

import app.config.RemoteConfigRepository

/**
 * Wraps the remote config repository for config access.
 */
class ConfigGateway(private val configRepository: RemoteConfigRepository)
