package wallet2

import app.config.RemoteConfigRepository

/**
 * Writes one wallet flag to the locally stored config preferences.
 */
class WalletConfigProvider(
    val configRepository: RemoteConfigRepository
) {
    /** Stores whether the first CEI sync notice was shown, read back by ConfigRepositoryWrapper.sync. */
    fun save(value: Boolean) = configRepository.setBoolean("hasSyncedWithCEI", value)
}
