package wallet2

import app.config.RemoteConfigRepository

/**
 * Only exposes the remote config repository; no reads happen here.
 */
class WalletConfigReader(
    val configRepository: RemoteConfigRepository
)
