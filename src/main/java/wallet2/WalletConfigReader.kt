package wallet2

import app.config.RemoteConfigRepository

/**
 * Writes one wallet flag to the locally stored config preferences.
 */
class WalletConfigReader(
    val configRepository: RemoteConfigRepository
) {
    /** Remembers that a filled wallet has been shown, read back by ConfigRepositoryHolder.has. */
    fun save() = configRepository.setBoolean("hasUsedWallet", true)
}
