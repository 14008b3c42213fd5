package wallet2

import app.config.RemoteConfigRepository

/**
 * Holder for `ConfigRepository`.
 */
class ConfigRepositoryHolder(val configRepository: RemoteConfigRepository) {
    /**
     * True once a filled wallet has been shown (WalletConfigReader.save), false before that.
     */
    fun has() = configRepository.getBoolean("hasUsedWallet", false)
}
