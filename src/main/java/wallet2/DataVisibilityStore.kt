package wallet2

import f0.Navigation
import wallet3.WalletPreferences

class DataVisibilityStore(
    val walletPreferencesRepository: WalletPreferences,
    val isDataVisible: DataVisibilityProvider,
) {
    /**
     * Stores the inverse of the current state, so each call toggles visibility.
     */
    fun saveVisibility() {
        Navigation.putBoolean(
            walletPreferencesRepository.sharedPreferences,
            "data-visible",
            !isDataVisible.isVisible()
        )
    }
}
