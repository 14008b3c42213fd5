/*
 * Chains the read side of the draft: DataStore's preference stream feeds the string decryptor,
 * whose output feeds the map parser. DataStore's data emits again on each change to the store.
 */
package ui.fullregister

import crypto.storage.EncryptedMapFlow
import crypto.storage.EncryptedStringFlow
import crypto.storage.FullRegisterRepository
import crypto.storage.dataStore
import kotlinx.coroutines.flow.Flow

/**
 * Reads the saved registration draft: the encrypted JSON under the register key, decrypted and parsed into a map;
 * null while nothing is saved.
 */
class GetFullRegisterData(val fullRegisterRepository: FullRegisterRepository) {

    fun getFullRegisterMap(): Flow<Map<String, String>?> =
        EncryptedMapFlow(EncryptedStringFlow(fullRegisterRepository.context.dataStore.data, fullRegisterRepository), fullRegisterRepository)
}
