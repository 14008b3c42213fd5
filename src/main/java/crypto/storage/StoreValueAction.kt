/*
 * Writes its value, as given, under the register key into the preferences passed to invoke.
 */
package crypto.storage

import androidx.datastore.preferences.core.MutablePreferences

class StoreValueAction(
  val storage: FullRegisterRepository,
  val value: String
) {

  suspend operator fun invoke(editor: MutablePreferences) {
    editor[storage.registerKey] = value
  }
}
