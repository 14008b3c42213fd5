/*
 * Only holds the WalletPreferences instance and defines no lookup logic of its own.
 */
package app.provider

import wallet3.WalletPreferences

class GetFavoriteBroker(
    val walletPreferencesRepository: WalletPreferences
)
