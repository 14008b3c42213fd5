/*
 * Persists a data-visibility flag in the wallet's shared preferences.
 */
package wallet2

import androidx.core.content.edit
import wallet3.WalletPreferences

class DataVisibilityStore(
    val walletPreferencesRepository: WalletPreferences,
    val isDataVisible: DataVisibilityProvider,
) {
    fun saveVisibility() {
        walletPreferencesRepository.sharedPreferences.edit {
            // Writes the inverse of what the provider currently reports under "data-visible".
            putBoolean(
            "data-visible",
            !isDataVisible.isDataVisible()
        ) }
    }
}
