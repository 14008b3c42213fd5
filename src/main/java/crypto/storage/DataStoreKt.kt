/*
 * Adds a dataStore property to Context, backed by one preferences store named PreferenceDataStore
 * that the delegate creates lazily.
 */
package crypto.storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
  name = "PreferenceDataStore"
)
