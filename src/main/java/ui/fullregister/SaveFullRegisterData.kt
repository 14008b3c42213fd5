/*
 * Write side of the registration draft; GetFullRegisterData reads back what is stored here.
 */
package ui.fullregister

import androidx.datastore.preferences.core.edit
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import crypto.storage.FullRegisterRepository
import crypto.storage.StoreValueAction
import crypto.storage.dataStore

/**
 * Saves the registration draft: the answers as JSON, encrypted, under the register key.
 */
class SaveFullRegisterData(val fullRegisterRepository: FullRegisterRepository) {

    suspend fun saveFullRegisterMap(values: Map<String, String>) {
        // Moshi needs the parameterized Map<String, String> type, because the class alone loses
        // its type arguments to erasure.
        val type = Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
        val jsonAdapter: JsonAdapter<Map<String, String>> = fullRegisterRepository.moshi.adapter(type)
        val encrypted = fullRegisterRepository.crypto.encrypt(jsonAdapter.toJson(values))
        // edit applies the change as one transaction and suspends until it is written.
        fullRegisterRepository.context.dataStore.edit { StoreValueAction(fullRegisterRepository, encrypted)(it) }
    }
}
