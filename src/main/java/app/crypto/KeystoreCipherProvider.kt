/*
 * Makes AES/CBC/PKCS7 ciphers that use one secret key, stored under keyName in an Android
 * keystore. Both cipher methods call getOrCreateKey, so whichever runs first generates the key,
 * and later calls load the stored entry. The encrypt cipher gets no IV and the provider picks one,
 * so the caller must keep that IV and pass it back for decryption.
 */
package app.crypto

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

class KeystoreCipherProvider(private val keyName: String,
                             private val keyStore: KeyStore,
                             private val keyStoreName: String) : CipherProvider {

    /**
     * Because randomized encryption is required, the keystore rejects an IV supplied by the caller
     * for encryption. That is why createEncryptCipher passes none.
     */
    private val keySpec: KeyGenParameterSpec = KeyGenParameterSpec.Builder(keyName,
                                                                           KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
        .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
        .setUserAuthenticationRequired(false)
        .setRandomizedEncryptionRequired(true)
        .build()

    override fun createEncryptCipher(): Cipher {
        return Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" +
                                          KeyProperties.BLOCK_MODE_CBC + "/" +
                                          KeyProperties.ENCRYPTION_PADDING_PKCS7).also {
            it.init(Cipher.ENCRYPT_MODE, getOrCreateKey())
        }
    }

    override fun createDecryptCipher(iv: ByteArray): Cipher {
        return Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" +
                                          KeyProperties.BLOCK_MODE_CBC + "/" +
                                          KeyProperties.ENCRYPTION_PADDING_PKCS7).also {
            it.init(Cipher.DECRYPT_MODE, getOrCreateKey(), IvParameterSpec(iv))
        }
    }

    fun getOrCreateKey(): SecretKey {
        // keyStore must already be loaded. If there is no entry under keyName, or the entry is not
        // a secret key, a new key is generated.
        return (keyStore.getEntry(keyName, null) as? KeyStore.SecretKeyEntry)?.secretKey
            ?: KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, keyStoreName).apply {
                init(keySpec)
            }.generateKey()
    }
}
