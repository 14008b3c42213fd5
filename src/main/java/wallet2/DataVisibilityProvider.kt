package wallet2

import wallet3.WalletPreferences

/**
 * Gerenciador de cache local de visibilidade da carteira de investimentos.
 */
class DataVisibilityProvider(
    val walletPreferencesRepository: WalletPreferences
) {
    companion object {
        private const val DATA_VISIBLE = "data-visible"
    }

    /**
     * Defaults to visible when the data-visible key has never been stored.
     */
    fun isDataVisible() = walletPreferencesRepository.sharedPreferences
        .getBoolean(DATA_VISIBLE, true)
}
