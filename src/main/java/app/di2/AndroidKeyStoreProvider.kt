/*
 * Supplies a Java KeyStore backed by the Android keystore, with one shared provider object in
 * InstanceHolder.
 */
package app.di2

import javax.inject.Provider
import java.security.KeyStore

class AndroidKeyStoreProvider : Provider<KeyStore> {
    override fun get(): KeyStore {
        // The AndroidKeyStore type must be loaded before it can be queried; it takes a null
        // parameter instead of a stream.
        return KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
    }

    object InstanceHolder {
        val INSTANCE: AndroidKeyStoreProvider = AndroidKeyStoreProvider()
    }
}
