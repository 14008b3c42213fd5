/*
 * Saves a chosen broker as JSON in wallet preferences under the key favorite-broker.
 */
package app.provider

import vc.com.guru.app.usecase.wallet.transaction.Broker
import wallet3.CompanyIdentity
import wallet3.WalletPreferences

class UpdateFavoriteBroker(
    val walletPreferencesRepository: WalletPreferences
) {
    fun saveFavoriteBroker(broker: Broker) {
        // The broker's code is stored in the CompanyIdentity timestamp field.
        val brokerEntity = CompanyIdentity(
            name = broker.name,
            socialName = broker.socialName,
            timestamp = broker.code
        )

        walletPreferencesRepository.putString(
            "favorite-broker",
            walletPreferencesRepository.moshi.adapter(CompanyIdentity::class.java)
                .toJson(brokerEntity),
            false
        )
    }
}
