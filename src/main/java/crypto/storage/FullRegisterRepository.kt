/*
 * Bundles the cipher, Moshi instance and context shared by the flows and StoreValueAction, and
 * defines the single preferences key they all read and write.
 */
package crypto.storage

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.squareup.moshi.Moshi
import app.crypto.CipherHolder

class FullRegisterRepository(
  val crypto: CipherHolder,
  val moshi: Moshi,
  val context: Context
) {
  val registerKey: Preferences.Key<String> = stringPreferencesKey("register")
}
