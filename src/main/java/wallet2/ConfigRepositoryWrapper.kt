package wallet2

import app.config.RemoteConfigRepository

/**
 * Holds the same single RemoteConfigRepository field as ConfigRepositoryHolder.
 */
class ConfigRepositoryWrapper(val configRepository: RemoteConfigRepository) {
    /**
     * True once the first CEI sync notice was shown (WalletConfigProvider.save), false before that.
     */
    fun sync() = configRepository.getBoolean("hasSyncedWithCEI", false)
}
