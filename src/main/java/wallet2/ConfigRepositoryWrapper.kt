package wallet2

import app.config.RemoteConfigRepository

/**
 * Holds the same single RemoteConfigRepository field as ConfigRepositoryHolder.
 */
class ConfigRepositoryWrapper(val configRepository: RemoteConfigRepository)
