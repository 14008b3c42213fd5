package wallet2

import app.config.RemoteConfigRepository

/**
 * Holder for `ConfigRepository`.
 */
class ConfigRepositoryHolder(val configRepository: RemoteConfigRepository)
