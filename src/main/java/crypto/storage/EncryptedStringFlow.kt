/*
 * Turns each Preferences snapshot from upstream into the string stored under the repository's
 * register key, decrypted with its CipherHolder. Every snapshot causes one emission, even when the
 * key's value is unchanged.
 */
package crypto.storage

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EncryptedStringFlow(
  val upstream: Flow<Preferences>,
  val storage: FullRegisterRepository
) : Flow<String?> {

  override suspend fun collect(collector: FlowCollector<String?>) {
    upstream.collect(DecryptingCollector(collector, storage))
  }

  class DecryptingCollector(
    val collector: FlowCollector<String?>,
    val storage: FullRegisterRepository
  ) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
      val encryptedValue = value[storage.registerKey]
      // A missing key emits null without calling decrypt.
      val decrypted = encryptedValue?.let { storage.crypto.decrypt(encryptedValue) }
      collector.emit(decrypted)
    }
  }
}
